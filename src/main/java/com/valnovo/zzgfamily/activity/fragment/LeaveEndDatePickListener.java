/*
 * Click listener for a row's end-date field. It opens the fragment's date picker in mode 2, with
 * the stored anchor view and leave bean, only when the given date view holds something other than
 * the fragment's unselectedText. Otherwise it shows a short Snackbar anchored on the clicked view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.LeaveApplyBB;

final class LeaveEndDatePickListener implements View.OnClickListener {
    private TextView dateView;
    private View anchorView;
    private LeaveApplyBB leave;
    private LeaveApplyListAdapter owner;

    LeaveEndDatePickListener(LeaveApplyListAdapter owner, TextView dateView, View anchorView, LeaveApplyBB leave) {
        this.owner = owner;
        this.dateView = dateView;
        this.anchorView = anchorView;
        this.leave = leave;
    }

    @Override
    public void onClick(View v) {
        if (!owner.fragment.unselectedText.equals(dateView.getText().toString()))
            owner.fragment.showDatePicker(2, anchorView, leave);
        else
            Snackbar.make(v, "\u8bf7\u5148\u9009\u62e9\u5f00\u59cb\u65e5\u671f", Snackbar.LENGTH_SHORT).show();
    }
}
