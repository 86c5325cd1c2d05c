/*
 * Moves the fragment's month back by one, rolling month 1 into month 12 and subtracting 1 from the
 * year. It then updates the label, reloads that month's data and refreshes the month buttons.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class OvertimePrevMonthListener implements View.OnClickListener {

    private OvertimeByMonthFragment fragment;

    OvertimePrevMonthListener(OvertimeByMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.month == 1) {
            fragment.month = 12;
            fragment.year--;
        } else {
            fragment.month--;
        }
        fragment.monthText.setText(fragment.year + "" + fragment.month + "");
        fragment.loadOvertimeByMonth(fragment.year, fragment.month);
        fragment.updateMonthButtons();
    }
}
