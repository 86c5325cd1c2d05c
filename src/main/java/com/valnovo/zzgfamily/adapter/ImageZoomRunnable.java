/*
 * Opens ImageZoomViewActivity on a movie's attachment images, starting at the tapped one.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Intent;

import com.valnovo.zzgfamily.activity.ImageZoomViewActivity;
import com.valnovo.zzgfamily.bean.Urls;

final class ImageZoomRunnable implements Runnable {
    private int position;
    private ImageFlowClickCallback callback;

    ImageZoomRunnable(ImageFlowClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public void run() {
        // With no attachments, nothing is launched.
        if (callback.movie.getAffix().size() > 0) {
            String baseUrl = Urls.base.getImageValue() + "resources/download/";
            String[] imgUrls = new String[callback.movie.getAffix().size()];
            for (int i = 0; i < callback.movie.getAffix().size(); i++) {
                // Each URL is the image base, then "resources/download/", then filePath/fileName.
                // This matches the URIs MovieAdapter.buildImageItems gives the ImageFlow, in the
                // same order, so the tapped position indexes this array.
                imgUrls[i] = baseUrl + callback.movie.getAffix().get(i).getFilePath() + "/" + callback.movie.getAffix().get(i).getFileName();
            }

            Intent intent = new Intent(callback.adapter.mContext, ImageZoomViewActivity.class);
            intent.putExtra("ImageZoomViewFragment.IMG_URLS", imgUrls);
            intent.putExtra("ImageZoomViewFragment.PAGE_IDX", position);
            callback.adapter.mContext.startActivity(intent);
        }
    }
}
