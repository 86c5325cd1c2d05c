/*
 * On every layout pass, records the container height in sampleCount. While firstLayout is true, it
 * gives signView that height and twice it as width, then calls signBg().
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class UploadSignNameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public final void onGlobalLayout() {
        activity.sampleCount = activity.signContainer.getHeight();
        if (activity.firstLayout) {
            // Example: a 250 px tall container gives a 500 × 250 view; this listener never changes
            // firstLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.signView.getLayoutParams();
            lp.width = activity.sampleCount << 1;
            lp.height = activity.sampleCount;
            activity.signView.setLayoutParams(lp);
            activity.signBg();
        }
    }

    UploadSignNameLayoutListener(UploadSignNameActivity activity) {
        this.activity = activity;
    }

    private UploadSignNameActivity activity;
}
