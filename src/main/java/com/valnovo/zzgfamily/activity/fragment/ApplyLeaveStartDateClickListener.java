/*
 * Click handler for a date field that depends on a chosen start date. It shows a hint dialog while
 * scheduleStartView still holds the prompt text, and otherwise opens the date picker with selector
 * 2.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class ApplyLeaveStartDateClickListener implements View.OnClickListener {
    private ApplyLeaveDetailFragment fragment;

    ApplyLeaveStartDateClickListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if("请点击进行获取".equals(fragment.scheduleStartView.getText().toString())) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(
                    fragment.getActivity()).setTitle("提示").setMessage(
                    "      請先選擇請假開始日期！");
            dialog.setNegativeButton("確定", new ApplyLeaveStartDateHintDismissListener());
            dialog.create().show();		//显示提示对话框
        } else {
            // Runs before the picker opens, in the same order the other date listeners use.
            ApplyLeaveDetailFragment.checkApplyTypeText(fragment);
            ApplyLeaveDetailFragment.showDatePicker(fragment, 2);
        }
    }
}
