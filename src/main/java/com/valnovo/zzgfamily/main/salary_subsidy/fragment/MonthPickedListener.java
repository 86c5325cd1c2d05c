/*
 * Date-picker callback that moves the SalaryFragment to the chosen year and month, reloads through
 * loadComplaints, and then rewrites complaintHintView.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

/**
 * Applies a month chosen in the picker dialog; the day of month is ignored.
 */
final class MonthPickedListener implements DatePickerDialog.OnDateSetListener {

    private SalaryFragment fragment;

    MonthPickedListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports months from 0, so January arrives as 0 and is stored as 1.
        fragment.setYearMonth(year, monthOfYear + 1);
        // Called only after setYearMonth has stored the picked values, so the reload sees the new
        // month rather than the old one.
        fragment.loadComplaints();
        // Reads back from the fragment after setYearMonth, so the label shows what was stored,
        // e.g. "2024年03".
        fragment.complaintHintView.setText(fragment.year + "年" + new DecimalFormat("00").format(fragment.month));
    }
}
