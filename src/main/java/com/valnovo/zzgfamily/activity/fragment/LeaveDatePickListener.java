/*
 * Click listener that opens the fragment's date picker in mode 1 for the stored row view and leave
 * bean; the clicked view passed to onClick is not used.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.LeaveApplyBB;

final class LeaveDatePickListener implements View.OnClickListener {
    private View view;
    private LeaveApplyBB leave;

    private LeaveApplyListAdapter owner;

    LeaveDatePickListener(LeaveApplyListAdapter owner, View view, LeaveApplyBB leave) {
        this.owner = owner;
        this.view = view;
        this.leave = leave;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.showDatePicker(1, view, leave);
    }
}
