package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;

final class CalendarPickButtonListener implements View.OnClickListener {
  private AttendanceByDateAreaFragment fragment;
  CalendarPickButtonListener(AttendanceByDateAreaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    CalendarDay calendarDay = fragment.calendarView.getCurrentDate();
    fragment.datePickerDialog.show();
    // Opens the date dialog preset to the calendar's current date.
    fragment.datePickerDialog.updateDate(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());
  }
}
