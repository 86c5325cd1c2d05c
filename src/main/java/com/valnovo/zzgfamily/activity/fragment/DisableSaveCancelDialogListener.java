/*
 * Dialog button handler that disables the leave fragment's save button and then closes the dialog,
 * acting on the fragment passed at construction.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DisableSaveCancelDialogListener implements DialogInterface.OnClickListener {
    private ApplyLeaveDetailFragment fragment;
    DisableSaveCancelDialogListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveButton.setEnabled(false);
        dialog.dismiss();
    }
}
