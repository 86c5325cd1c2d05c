/*
 * Click handler that works out the month before the shown one and stores it with setYearMonth. It
 * then reloads through loadComplaints and refreshes complaintHintView.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import java.text.DecimalFormat;

/**
 * Steps the shown month back by one, wrapping across the year boundary.
 */
final class NextMonthClickListener implements View.OnClickListener {

    private SalaryFragment fragment;

    NextMonthClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Temporaries hold the new values so year and month are handed to the fragment together in
        // one setYearMonth call.
        int tmpMonth, tmpYear;
        // January wraps to December of the previous year, e.g. 2024/1 becomes 2023/12.
        if (fragment.month == 1) {
            tmpMonth = 12;
            tmpYear = fragment.year - 1;
        } else {
            // Any other month just decrements within the same year, so 2024/3 becomes 2024/2.
            tmpMonth = fragment.month - 1;
            tmpYear = fragment.year;
        }
        fragment.setYearMonth(tmpYear, tmpMonth);
        fragment.loadComplaints();
        // The label is written after reloading and shows the two-digit month, e.g. "2023年12".
        fragment.complaintHintView.setText(fragment.year + "年" + new DecimalFormat("00").format(fragment.month));
    }
}
