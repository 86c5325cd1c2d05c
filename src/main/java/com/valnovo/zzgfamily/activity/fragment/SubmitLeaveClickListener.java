package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SubmitLeaveClickListener implements DialogInterface.OnClickListener {
    private SaveLeaveCallback2 owner;

    SubmitLeaveClickListener(SaveLeaveCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        owner.fragment.checkAndSubmitForm();
        dialogInt.dismiss();
    }
}
