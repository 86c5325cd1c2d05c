/*
 * Click handler that opens the leave form's date picker with selector 0. It does so only when both
 * the apply type and the leave type differ from the prompt text. Otherwise it shows a hint dialog
 * naming the first choice still missing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class ApplyLeaveTypeClickListener implements View.OnClickListener {
    private ApplyLeaveDetailFragment fragment;

    ApplyLeaveTypeClickListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stores the view text in the fragment's shared applyTypeCode before validating it, so the
        // prompt text can end up stored there too.
        fragment.applyTypeCode = fragment.applyTypeView.getText().toString();
        if("请点击进行获取".equals(fragment.applyTypeCode)) {
            CustomDialog.Builder dialog = new CustomDialog.Builder(
                    fragment.getActivity()).setTitle("提示").setMessage(
                    "          請先選擇請假類型！");
            dialog.setNegativeButton("確定", new ApplyLeaveTypeHintDismissListener());
            dialog.create().show();		//显示提示对话框
        } else if("请点击进行获取".equals(fragment.leaveTypeView.getText().toString())){
            CustomDialog.Builder dialog = new CustomDialog.Builder(fragment.getActivity())
                    .setTitle("提示").setMessage("         請先選擇假別信息！");
            dialog.setNegativeButton("確定", new ApplyLeaveInfoHintDismissListener());
            dialog.create().show();		//显示提示对话框
        } else {
            // The apply type is checked before every date picker.
            ApplyLeaveDetailFragment.checkApplyTypeText(fragment);
            ApplyLeaveDetailFragment.showDatePicker(fragment, 0);
        }
    }
}
