/*
 * Click listener bound to one item position of an ImageFlow. On click it passes the flow's
 * context, that position and items.get(position) to itemClickCallback, and it does nothing when no
 * callback is set.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

final class ImageFlowItemClickListener implements View.OnClickListener {

    private ImageFlow imageFlow;
    private int position;

    ImageFlowItemClickListener(ImageFlow imageFlow, int position) {
        this.imageFlow = imageFlow;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (null != imageFlow.itemClickCallback) {
            imageFlow.itemClickCallback.click(imageFlow.context, position,
                    imageFlow.items.get(position));
        }
    }

}
