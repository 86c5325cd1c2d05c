/*
 * Dialog button handler that switches off the leave fragment's save button and closes the dialog,
 * using the fragment it was constructed with.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DisableSaveConfirmDialogListener implements DialogInterface.OnClickListener {
    private ApplyLeaveDetailFragment fragment;
    DisableSaveConfirmDialogListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveButton.setEnabled(false);
        dialog.dismiss();
    }
}
