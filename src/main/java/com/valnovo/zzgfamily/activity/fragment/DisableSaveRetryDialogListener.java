/*
 * Dialog button handler that disables the leave fragment's save button and then dismisses the
 * dialog, using the fragment supplied at construction.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DisableSaveRetryDialogListener implements DialogInterface.OnClickListener {
    private ApplyLeaveDetailFragment fragment;
    DisableSaveRetryDialogListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveButton.setEnabled(false);
        dialog.dismiss();
    }
}
