/*
 * Guards the submit button of the record detail form. A pregnancy or lactation record is refused
 * while the fragment reports an application of that kind in progress. After refreshing form state,
 * an unsaved form is told to save first. A saved form either gets a blocking message or moves on
 * to load dictionaries, whose completion runs ApplyConfirmCallback to submit or start signing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.view.CustomDialog;

final class SubmitClickListener implements View.OnClickListener {
    /**
     * Package-visible and final so ApplyConfirmCallback can reach the fragment through this
     * listener.
     */
    final WomenRecordDetailFragment fragment;

    SubmitClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if ("怀孕备案".equals(this.fragment.recordKindText.getText().toString())) {
            // The in-progress flags are compared with the string "true", so null or any other text
            // lets the record through.
            if ("true".equals(this.fragment.pregnancyApplying)) {
                new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("   有怀孕类别的申请单正在处理中，暂不能申请！")
                        .setNegativeButton("确定", new PregnancyConflictDismissListener()).create().show();
                return;
            }
        } else if ("哺乳备案".equals(this.fragment.recordKindText.getText().toString())
                && "true".equals(this.fragment.lactationApplying)) {
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("   有哺乳类别的申请单正在处理中，暂不能申请！")
                    .setNegativeButton("确定", new BreastConflictDismissListener()).create().show();
            return;
        }
        this.fragment.refreshFormState();
        String message;
        if (this.fragment.saved) {
            // When isValid returns true, the managerMessageTxt text is shown and nothing is
            // submitted; only a false result goes on to the dictionary load.
            if (((AttachmentAdapter) this.fragment.attachmentView.getAdapter()).isValid()) {
                message = this.fragment.getResources().getString(R.string.managerMessageTxt);
                new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示")
                        .setMessage("     " + message)
                        .setNegativeButton("确定", new SubmitBlockedDismissListener()).create()
                        .show();
            } else {
                this.fragment.dictionaryLoader.load(this.fragment.getActivity(),
                        new ApplyConfirmCallback(SubmitClickListener.this));
            }
        } else {
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("请先保存再提交！")
                    .setNegativeButton("确定", new SaveFirstDismissListener()).create().show();
        }
    }
}
