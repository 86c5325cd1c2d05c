/*
 * Click handler on a SalaryFragment's title that advances the shown period and reloads the
 * complaints for it; the shown code only ever moves forward.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import java.text.DecimalFormat;

/**
 * Steps the shown month forward by one, wrapping across the year boundary.
 */
final class TitleClickListener implements View.OnClickListener {

    private SalaryFragment fragment;

    TitleClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The next period is computed into locals, so the fragment's fields change only through
        // setYearMonth.
        int tmpMonth, tmpYear;
        // December wraps to January of the next year, e.g. 2023/12 becomes 2024/1.
        if (fragment.month == 12) {
            tmpMonth = 1;
            tmpYear = fragment.year + 1;
        } else {
            tmpMonth = fragment.month + 1;
            tmpYear = fragment.year;
        }
        // setYearMonth must run before loadComplaints, so that the reload queries the new period.
        fragment.setYearMonth(tmpYear, tmpMonth);
        fragment.loadComplaints();
        // The label is written after reloading and shows the two-digit month, e.g. "2024年01".
        fragment.complaintHintView.setText(fragment.year + "年" + new DecimalFormat("00").format(fragment.month));
    }
}
