/*
 * Button handler for the "number not found" dialog raised by ApproverQueryCallback. It clears the
 * employee number field, restores its prompt hint and closes the dialog. The approver panel is
 * left as it was, so the user can try another number.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * dialog确定监听类
 */
final class ResetApproverInputClickListener implements DialogInterface.OnClickListener {
    private ApproverQueryCallback owner;

    ResetApproverInputClickListener(ApproverQueryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.fragment.empNoEditText.setText("");
        this.owner.fragment.empNoEditText.setHint("请输入审核人工号");
        dialog.dismiss();
    }
}
