/*
 * Dialog button handler that turns off the leave fragment's save button before dismissing the
 * dialog, acting on the fragment it was created with.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DisableSaveOnFailDialogListener implements DialogInterface.OnClickListener {
    private ApplyLeaveDetailFragment fragment;
    DisableSaveOnFailDialogListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveButton.setEnabled(false);
        dialog.dismiss();
    }
}
