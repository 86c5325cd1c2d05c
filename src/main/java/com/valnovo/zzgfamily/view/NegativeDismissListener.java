package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * A negative button without a listener only closes the CustomDialog.
 */
final class NegativeDismissListener implements View.OnClickListener {
    private final CustomDialog dialog;

    NegativeDismissListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
