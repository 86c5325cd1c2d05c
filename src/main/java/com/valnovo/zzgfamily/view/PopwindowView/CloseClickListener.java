/*
 * Handles the close button: while the window is showing, it starts the per-child slide-out
 * animations on the content layout and then dismisses the window right away.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.view.View;
import android.widget.RelativeLayout;

final class CloseClickListener implements View.OnClickListener {
    private MoreWindow window;
    private RelativeLayout layout;

    CloseClickListener(MoreWindow window, RelativeLayout layout) {
        this.window = window;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        if (this.window.isShowing()) {
            this.window.closeAnimation(this.layout);
            this.window.dismiss();
        }
    }
}
