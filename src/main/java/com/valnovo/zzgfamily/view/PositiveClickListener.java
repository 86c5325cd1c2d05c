package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * Hands a tap on the positive button of a CustomDialog to the builder's listener.
 */
final class PositiveClickListener implements View.OnClickListener {
    private final CustomDialog.Builder builder;
    private final CustomDialog dialog;

    PositiveClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        builder.positiveListener.onClick(dialog, -1);
    }
}
