/*
 * Global layout listener that records the container height in the fragment's state field. On first
 * load it sizes the signature view to a box twice as wide as it is high. For example, a height of
 * 300 gives 600 by 300. It then sets up click handling.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

final class SignNameLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private SignNameFragment fragment;

    SignNameLayoutListener(SignNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // This runs after every layout pass, so state always holds the latest container height.
        this.fragment.state = this.fragment.container.getHeight();
        if (this.fragment.firstLoad) {
            RelativeLayout.LayoutParams initialLp = (RelativeLayout.LayoutParams) this.fragment.signView.getLayoutParams();
            initialLp.width = this.fragment.state * 2;
            initialLp.height = this.fragment.state;
            this.fragment.signView.setLayoutParams(initialLp);
            this.fragment.initClickHandle();
        }
    }
}
