/*
 * Guards submission of the degree change. It builds the current application from the form and
 * shows a hint dialog when nothing is saveable or when the form differs from the saved
 * application; only otherwise does it call submitApply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.view.CustomDialog;

final class ApplySubmitClickListener implements View.OnClickListener {
    private PersondegreeInfosFragment fragment;

    ApplySubmitClickListener(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PersonalInfoApplyB applyInfo1 = this.fragment.buildApplyInfo();
        // canSave false falls through to the dialog asking the user to enter changes, so
        // submitApply is never reached.
        if (this.fragment.canSave) {
            // Differences between originalApply and the freshly built application block
            // submission, and a dialog asks the user to save first.
            if (!this.fragment.isSameChanges(this.fragment.originalApply, applyInfo1)) {
                new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请保存后再提交！").
                        setNegativeButton("确定", new SaveHintDismissListener()).create().show();
                return;
            }
            this.fragment.submitApply();
            return;
        }
        new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请输入修改信息！").
                setNegativeButton("确定", new ModifyHintDismissListener()).create().show();
    }
}
