/*
 * Click handler for a date field on the leave form. It checks that the apply type is chosen and
 * then that the leave type is chosen. While either view still shows the prompt text, it shows a
 * hint dialog for the first missing choice. Once both are chosen, it opens the fragment's date
 * picker with selector 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class ApplyLeaveInfoClickListener implements View.OnClickListener {
    private ApplyLeaveDetailFragment fragment;

    ApplyLeaveInfoClickListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Writes the raw view text into the fragment's shared applyTypeCode before the check, so
        // even the prompt text is stored there.
        fragment.applyTypeCode = fragment.applyTypeView.getText().toString();
        if("请点击进行获取".equals(fragment.applyTypeCode)) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(fragment.getActivity()).setTitle("提示").setMessage("          請先選擇請假類型！");
            dialog.setNegativeButton("確定", new ApplyLeaveTypeHintDismissListenerAlt());
            dialog.create().show();		//显示提示对话框
        } else if("请点击进行获取".equals(fragment.leaveTypeView.getText().toString())){

            CustomDialog.Builder dialog = new CustomDialog.Builder(fragment.getActivity()).setTitle("提示").setMessage("         請先選擇假別信息！");
            dialog.setNegativeButton("確定", new ApplyLeaveInfoHintDismissListenerAlt());
            dialog.create().show();		//显示提示对话框
        } else {
            ApplyLeaveDetailFragment.checkApplyTypeText(fragment);
            ApplyLeaveDetailFragment.showDatePicker(fragment, 1);
        }

    }
}
