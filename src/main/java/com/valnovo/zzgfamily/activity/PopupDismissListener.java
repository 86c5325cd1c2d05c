/*
 * Restores full window opacity when a popup is dismissed by setting the activity window's alpha to
 * 1.0.
 */
package com.valnovo.zzgfamily.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private SignDetailActivity activity;

    PopupDismissListener(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
        params.alpha = 1.0F;
        // setAttributes is what applies the changed alpha to the window.
        this.activity.getWindow().setAttributes(params);
    }
}
