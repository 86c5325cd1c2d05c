/*
 * Handles the submit button of the base-info fragment. It builds the apply record from the form,
 * then checks in order whether the fragment marks the input valid and whether the record matches
 * the saved original. When both hold, it submits only if the attachment adapter's isValid() is
 * false, and otherwise prompts for certificate photos. A changed record prompts the user to save
 * first, and invalid input prompts for changes and re-enables submit when that dialog is
 * dismissed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.view.CustomDialog;

final class SubmitApplyClickListener implements View.OnClickListener {
    /**
     * Package-visible so the enable-button listeners can reach the fragment through this listener.
     */
    final  PersonalBaseInfoFragment fragment;

    SubmitApplyClickListener(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        PersonalInfoApplyB applyb = this.fragment.buildApplyInfo();
        if (this.fragment.valid) {
            // The record must equal the saved original, so unsaved edits block submission.
            if (PersonalBaseInfoFragment.isSameChanges(this.fragment.originalApplyInfo, applyb)) {
                if (((AttachmentAdapter) this.fragment.affixRecyclerView.getAdapter()).isValid()) {
                   new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请您先上传相关证件的图片！")
                            .setNegativeButton("确定", new UploadReminderDismissListener())
                            .create().show();
                } else {
                    this.fragment.submitApplyStatus();
                }
            } else {
                new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请保存后再提交！")
                        .setNegativeButton("确定", new UnsavedDismissListener())
                        .create().show();
            }
        } else {
            // If building the dialog on the fragment's activity throws, the same prompt is shown
            // through MainActivity.getInstance() instead.
            try {
                new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请输入修改内容！")
                        .setNegativeButton("确定", new EnableButtonListener(this))
                        .create().show();
            } catch (Exception e) {
                (new CustomDialog.Builder(MainActivity.getInstance())).setTitle("提示").setMessage("          请输入修改内容！")
                        .setNegativeButton("确定", new EnableButtonFallbackListener(this))
                        .create().show();
            }
        }
    }
}
