/*
 * Click handler for the shift-time field. It shows a hint dialog while scheduleDateView still
 * holds the prompt text, and otherwise opens the fragment's time picker.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class ApplyLeaveShiftClickListener implements View.OnClickListener {
    private ApplyLeaveDetailFragment fragment;

    ApplyLeaveShiftClickListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if("请点击进行获取".equals(fragment.scheduleDateView.getText().toString())) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(
                    fragment.getActivity()).setTitle("提示").setMessage(
                    "       請先選擇請假排班日期！");
            dialog.setNegativeButton("確定", new ApplyLeaveShiftHintDismissListener());
            dialog.create().show();		//显示提示对话框
        } else {
            // The arguments "mKaiShi" and "1" are passed as they stand. Unlike the date listeners,
            // this path does not call checkApplyTypeText first.
            ApplyLeaveDetailFragment.showTimePicker(fragment, "mKaiShi", "1");
        }
    }
}
