/*
 * Click listener for a row's start-date field. It opens the fragment's date picker in mode 0, with
 * the stored anchor view and leave bean, provided the given date view holds something other than
 * unselectedText; otherwise a short toast appears. Modes 1 and 2 are used by LeaveDatePickListener
 * and LeaveEndDatePickListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.LeaveApplyBB;

final class LeaveStartDatePickListener implements View.OnClickListener {
    private TextView dateView;
    private View anchorView;
    private LeaveApplyBB leave;
    private LeaveApplyListAdapter owner;

    LeaveStartDatePickListener(LeaveApplyListAdapter owner, TextView dateView, View anchorView, LeaveApplyBB leave) {
        this.owner = owner;
        this.dateView = dateView;
        this.anchorView = anchorView;
        this.leave = leave;
    }

    @Override
    public void onClick(View v) {
        if (!owner.fragment.unselectedText.equals(dateView.getText().toString()))
            owner.fragment.showDatePicker(0, anchorView, leave);
        else
            Toast.makeText(owner.fragment.getActivity(), "", Toast.LENGTH_SHORT).show();

    }
}
