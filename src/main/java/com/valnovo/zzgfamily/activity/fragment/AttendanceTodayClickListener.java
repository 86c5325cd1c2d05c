/*
 * Opens the day fragment's date picker dialog, preset to the date the calendar currently shows.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;

final class AttendanceTodayClickListener implements View.OnClickListener {
    private AttendanceByDayFragment fragment;

    AttendanceTodayClickListener(AttendanceByDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarDay currentDate = this.fragment.calendarView.getCurrentDate();
        // The dialog is shown before updateDate, so the preset goes to the open picker. The
        // calendar's year, month and day are passed through unchanged.
        this.fragment.datePickerDialog.show();
        this.fragment.datePickerDialog.updateDate(currentDate.getYear(), currentDate.getMonth(), currentDate.getDay());
    }
}
