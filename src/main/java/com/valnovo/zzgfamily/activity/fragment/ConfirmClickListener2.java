package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Submits the form, then closes the dialog.
 */
final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    private CardExceptionApplyBFragment fragment;

    ConfirmClickListener2(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        fragment.ensureSubmit();
        dialogInterface.dismiss();
    }
}
