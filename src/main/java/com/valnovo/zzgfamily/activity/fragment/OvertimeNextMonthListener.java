/*
 * Moves the fragment's month forward by one, rolling month 12 into month 1 and adding 1 to the
 * year. It then updates the label, reloads that month's data and refreshes the month buttons.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class OvertimeNextMonthListener implements View.OnClickListener {

    private OvertimeByMonthFragment fragment;

    OvertimeNextMonthListener(OvertimeByMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.month == 12) {
            fragment.month = 1;
            fragment.year++;
        } else {
            fragment.month++;
        }
        fragment.monthText.setText(fragment.year + "" + fragment.month + "");
        fragment.loadOvertimeByMonth(fragment.year, fragment.month);
        fragment.updateMonthButtons();
    }
}
