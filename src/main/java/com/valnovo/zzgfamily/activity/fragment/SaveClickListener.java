/*
 * Click handler that checks the marriage-info form before submitting it. It builds the current
 * application from the form and then either calls markApplySubmitted or stops with one of three
 * prompts: when inputValid is false, when the built record differs from originalApplyInfo, or when
 * the attachment adapter's isValid() returns true.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.view.CustomDialog;

final class SaveClickListener implements View.OnClickListener {
    private PersonMarrayInfosFragment fragment;

    SaveClickListener(PersonMarrayInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoApplyB updated = this.fragment.buildApplyInfo();
        if (this.fragment.inputValid) {
            // Submission goes on only when isSameChanges holds for the saved record and the one
            // just built; otherwise a save-first prompt is shown.
            if (PersonMarrayInfosFragment.isSameChanges(this.fragment.originalApplyInfo, updated)) {
                if (((AttachmentAdapter) this.fragment.photoList.getAdapter()).isValid()) {
                    new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请您上传结婚证/离婚证及相关照片！").setNegativeButton("确定", new UploadWarningDismissListener()).create().show();
                } else {
                    this.fragment.markApplySubmitted();
                }
            } else {
                new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请保存后再提交！").setNegativeButton("确定", new WarningDismissListener()).create().show();
            }
        } else {
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请输入修改信息！").setNegativeButton("确定", new InputWarningDismissListener()).create().show();
        }
    }
}
