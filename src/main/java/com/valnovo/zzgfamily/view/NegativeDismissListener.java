/*
 * Dismisses the dialog on any click of the view this listener is set on.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * Closes the dialog when its button was given no listener.
 */
final class NegativeDismissListener implements View.OnClickListener {
    private CustomDialog dialog;

    NegativeDismissListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
