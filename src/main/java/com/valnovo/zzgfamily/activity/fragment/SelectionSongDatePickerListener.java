/*
 * Accepts a picked date only if it is at least two calendar days after the reference Calendar, and
 * writes it to playDateText as year-month-day. Any other date brings up a toast asking for a later
 * one. The earlier year and month checks short-circuit before the full comparison.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import java.util.Calendar;

final class SelectionSongDatePickerListener implements DatePickerDialog.OnDateSetListener {

    private Calendar calendar;
    private SelectionSongFragment fragment;

    SelectionSongDatePickerListener(SelectionSongFragment ssf, Calendar c) {
        this.fragment = ssf;
        this.calendar = c;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 保存用户选择的日期
        String dateSet = year + "-" + (month + 1) + "-" + dayOfMonth;
        // The picker's month is 0-based, hence month + 1 in the text; for example, month 0 and day
        // 5 give "-1-5".
        if (year < calendar.get(Calendar.YEAR)) {
            Toast.makeText(fragment.getActivity(), "請選擇兩天以後的日期", Toast.LENGTH_SHORT).show();
        } else if (year == calendar.get(Calendar.YEAR) && month < calendar.get(Calendar.MONTH)) {
            Toast.makeText(fragment.getActivity(), "請選擇兩天以後的日期", Toast.LENGTH_SHORT).show();
        } else if (isBeforeMinimum(year, month, dayOfMonth)) {
            Toast.makeText(fragment.getActivity(), "請選擇兩天以後的日期", Toast.LENGTH_SHORT).show();
        } else {
            fragment.playDateText.setText(dateSet);
        }
    }

    /**
     * Builds min as the reference plus two days and picked as the reference with the chosen year,
     * month and day, then tests picked before min. With the reference on the 10th, the 11th is
     * rejected and the 12th accepted.
     */
    private boolean isBeforeMinimum(int year, int month, int dayOfMonth) {
        // Both copies keep the time of day, so only the dates are compared.
        Calendar min = (Calendar) calendar.clone();
        min.add(Calendar.DAY_OF_MONTH, 2);
        Calendar picked = (Calendar) calendar.clone();
        picked.set(year, month, dayOfMonth);
        return picked.before(min);
    }
}
