/*
 * Confirm handler for the count-query error dialog: it dismisses the dialog, then finishes the
 * activity of the fragment it reaches through the owning callback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ExceptionCountDialogListener implements DialogInterface.OnClickListener {
    private ExceptionCountCallback owner;

    ExceptionCountDialogListener(ExceptionCountCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        owner.fragment.getActivity().finish();
    }
}
