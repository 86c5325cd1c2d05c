/*
 * Click callback for ImageFlow items on MainFragment. An item that has a source type is handed to
 * MainActivity.handleSourceType. Otherwise the item's path, written as kind|id, chooses a detail
 * query for pub, shop or wares items.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.view.ImageFlow;

final class ImageFlowClickCallback implements ImageFlow.OnItemClickCallback {
    private MainFragment fragment;

    ImageFlowClickCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    public final void click(Context context, int i, ImageFlow.ImageFlowItem imageFlowItem) {
        String sourceType = imageFlowItem.getSourceType();
        String sourceId = imageFlowItem.getSourceId();
        String linkPath = imageFlowItem.getLinkPath();

        // The cast requires the fragment to be hosted by MainActivity.
        if (sourceType != null) {
            ((MainActivity) fragment.getActivity()).handleSourceType(sourceType, sourceId, linkPath);
        } else {
            String path = imageFlowItem.getPath();
            if (path != null && path.trim().length() > 0) {
                // split takes a regex, so the pipe is escaped; "shop|42" gives ["shop", "42"] and
                // queries detail type 2 with id 42.
                String[] pathArray = path.split("\\|");
                // Paths without exactly two parts, such as "pub" or "pub|1|2", are ignored, and a
                // kind other than the three below also does nothing.
                if (pathArray == null || pathArray.length != 2) {
                    return;
                }
                if ("pub".equals(pathArray[0])) {
                    MainFragment.queryDetailById(fragment, 1, pathArray[1]);
                } else if ("shop".equals(pathArray[0])) {
                    MainFragment.queryDetailById(fragment, 2, pathArray[1]);
                } else if ("wares".equals(pathArray[0])) {
                    MainFragment.queryDetailById(fragment, 3, pathArray[1]);
                }
            }
        }
    }
}
