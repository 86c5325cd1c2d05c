/*
 * Dialog button handler that turns off the leave fragment's save button and then closes the
 * dialog, acting on the fragment it was built with.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DisableSaveAlternateDialogListener implements DialogInterface.OnClickListener {

    DisableSaveAlternateDialogListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    private ApplyLeaveDetailFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.saveButton.setEnabled(false);
        dialog.dismiss();
    }
}
