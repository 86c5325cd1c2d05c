/*
 * On every global layout pass, stores the signature container's height in sampleCount. While
 * firstLayout is true, it also sizes signView and calls signBg(); this listener only reads that
 * flag.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class SignNameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private SignNameActivity activity;

    @Override
    public final void onGlobalLayout() {
        activity.sampleCount = activity.signContainer.getHeight();
        if (activity.firstLayout) {
            // For a 300 px tall container the left shift gives a 600 × 300 signature view.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.signView.getLayoutParams();
            // 宽度为高度的两倍
            lp.width = activity.sampleCount << 1;
            lp.height = activity.sampleCount;
            activity.signView.setLayoutParams(lp);
            activity.signBg();
        }
    }

    SignNameLayoutListener(SignNameActivity activity) {
        this.activity = activity;
    }
}
