/*
 * Dialog button handler that asks the fragment of the owning LeaveFormSaveCallback to check and
 * submit the form, then dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SubmitLeaveClickListener implements DialogInterface.OnClickListener {
    private LeaveFormSaveCallback owner;

    SubmitLeaveClickListener(LeaveFormSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        owner.fragment.checkAndSubmitForm();
        dialogInt.dismiss();
    }
}
