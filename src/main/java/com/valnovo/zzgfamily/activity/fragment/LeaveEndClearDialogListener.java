/*
 * Click handler for a row's end-time field in the leave list. If the field still shows the
 * fragment's unselectedText placeholder, a notice dialog appears instead of a picker. Otherwise
 * the fragment's time picker opens for "mJieShu" with the row's leave and anchor view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.view.CustomDialog;

final class LeaveEndClearDialogListener implements View.OnClickListener {
    private TextView dateView;
    private LeaveApplyBB leave;
    private View anchorView;
    private LeaveApplyListAdapter owner;

    LeaveEndClearDialogListener(LeaveApplyListAdapter owner, TextView dateView, LeaveApplyBB leave,
                              View anchorView) {
        this.owner = owner;
        this.dateView = dateView;
        this.leave = leave;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        // The displayed text is the only state checked here, so the text and unselectedText must
        // stay identical for an unset field.
        if (owner.fragment.unselectedText.equals(dateView.getText().toString())) {
            new CustomDialog.Builder(owner.fragment.getActivity()).setTitle("")
                    .setMessage("")
                    .setNegativeButton("", new LeaveEndTimeNoticeDismissListener()).create().show();
        } else
            owner.fragment.showTimePicker("mJieShu", "1", leave, anchorView);
    }
}
