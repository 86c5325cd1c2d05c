package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * A positive button without a listener only closes the CustomDialog.
 */
final class PositiveDismissListener implements View.OnClickListener {
    private final CustomDialog dialog;

    PositiveDismissListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
