/*
 * Handles the click that fetches leave details. While the schedule date view still shows its
 * placeholder prompt, a dialog asks for the schedule date to be chosen first; otherwise the
 * fragment submits the leave and opens a time picker.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class ApplyLeaveFetchClickListener implements View.OnClickListener {

    ApplyLeaveFetchClickListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    private ApplyLeaveDetailFragment fragment;

    @Override
    public final void onClick(View v) {
        // Only the exact placeholder text blocks the submission, and any other text in the view
        // lets it proceed.
        if ("请点击进行获取".equals(fragment.scheduleDateView.getText().toString())) {
            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
                    .setMessage("      請先選擇請假排班日期！")
                    .setNegativeButton("確定", new DismissDialogListener()).create().show();
        } else {
            fragment.submitLeave();
            // The end-time picker opens only after submitLeave has been called.
            ApplyLeaveDetailFragment.showTimePicker(fragment, "mJieShu", "1");
        }
    }
}
