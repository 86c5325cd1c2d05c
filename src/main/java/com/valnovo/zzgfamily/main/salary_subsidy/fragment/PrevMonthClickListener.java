/*
 * Click handler that shows the fragment's monthPicker, positioned on the year and month the
 * fragment currently holds.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

/**
 * Opens the month picker preset to the fragment's current year and month.
 */
final class PrevMonthClickListener implements View.OnClickListener {

    private SalaryFragment fragment;

    PrevMonthClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.monthPicker.show();
        // the picker counts months from 0, the fragment from 1
        fragment.monthPicker.updateDate(fragment.year, fragment.month - 1, 1);
    }
}
