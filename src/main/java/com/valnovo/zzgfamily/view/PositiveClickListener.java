/*
 * Forwards the positive button's click to the builder's listener.
 */
package com.valnovo.zzgfamily.view;

import android.content.DialogInterface;
import android.view.View;

/**
 * Hands a click on the dialog's button to the listener given to the builder, as DialogInterface.BUTTON_POSITIVE.
 */
final class PositiveClickListener implements View.OnClickListener {
    private CustomDialog.Builder builder;
    private CustomDialog dialog;

    PositiveClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // positiveListener is read at click time and must be non-null; the dialog is not dismissed
        // here, so that listener has to close it if it should close.
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
