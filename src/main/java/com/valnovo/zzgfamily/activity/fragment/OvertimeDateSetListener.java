/*
 * Applies a picked month. It stores the year and converts the picker's zero-based month to 1 to
 * 12, so index 0 becomes 1. It then writes year and month into monthText with no separator and
 * reloads that month's overtime data.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class OvertimeDateSetListener implements DatePickerDialog.OnDateSetListener {

    private OvertimeByMonthFragment fragment;

    OvertimeDateSetListener(OvertimeByMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        fragment.year = year;
        fragment.month = monthOfYear + 1;
        fragment.monthText.setText(fragment.year + "" + fragment.month + "");
        fragment.loadOvertimeByMonth(fragment.year, fragment.month);
    }
}
