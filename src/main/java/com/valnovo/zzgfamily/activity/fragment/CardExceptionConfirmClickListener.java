/*
 * Dialog button handler for CardExceptionApplyBFragment that starts the fragment's submit and then
 * closes the dialog, whichever button index it is bound to.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Submits the form, then closes the dialog.
 */
final class CardExceptionConfirmClickListener implements DialogInterface.OnClickListener {
    private CardExceptionApplyBFragment fragment;

    CardExceptionConfirmClickListener(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Called before dismiss, so the submit starts while the dialog is still on screen.
        fragment.ensureSubmit();
        dialogInterface.dismiss();
    }
}
