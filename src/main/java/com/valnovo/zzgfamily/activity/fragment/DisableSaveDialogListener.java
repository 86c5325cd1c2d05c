/*
 * Dialog button handler that disables the leave fragment's save button, then dismisses the dialog,
 * working on the fragment given at construction.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DisableSaveDialogListener implements DialogInterface.OnClickListener {
    private ApplyLeaveDetailFragment fragment;
    DisableSaveDialogListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveButton.setEnabled(false);
        dialog.dismiss();
    }
}
