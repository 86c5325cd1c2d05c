package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * Hands a tap on the negative button of a CustomDialog to the builder's listener.
 */
final class NegativeClickListener implements View.OnClickListener {
    private final CustomDialog.Builder builder;
    private final CustomDialog dialog;

    NegativeClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        builder.negativeListener.onClick(dialog, -2);
    }
}
