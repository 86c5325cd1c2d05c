/*
 * Converts the date chosen in a DatePickerDialog into a Date, moves the calendar's selection to it
 * and has the day fragment select it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class AttendanceDatePickerListener implements DatePickerDialog.OnDateSetListener {
    private AttendanceByDayFragment fragment;

    AttendanceDatePickerListener(AttendanceByDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        // DatePicker months start at 0, hence the +1; picker month 4 becomes 5. The text is
        // unpadded, for example y/5/7, and the parse still reads single digits against MM and dd.
        String text = year + "/" + (month + 1) + "/" + dayOfMonth;
        Date date = null;

        try {
            date = format.parse(text);
        } catch (ParseException e) {
            // When parsing fails, the error is logged and date stays null. That null is then
            // passed to both calls below.
            Log.e("AttendanceByDayFragment", "时间转换异常", e);
        }

        // The calendar is updated before selectDate, so the fragment's own selection follows the
        // calendar change.
        this.fragment.calendarView.setSelectedDate(date);
        this.fragment.selectDate(date);
    }
}
