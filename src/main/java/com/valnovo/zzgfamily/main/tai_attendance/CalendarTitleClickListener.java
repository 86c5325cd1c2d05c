/*
 * Opens the range fragment's date dialog from the calendar title and moves the picker to the
 * calendar's current date; the chosen day then goes to DatePickerDateSetListener.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;

final class CalendarTitleClickListener implements View.OnClickListener {
	private AttendanceByDateAreaTaiFragment fragment;

	CalendarTitleClickListener(AttendanceByDateAreaTaiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		CalendarDay calendar = fragment.calendarView.getCurrentDate();
		fragment.datePickerDialog.show();
		fragment.datePickerDialog.updateDate(calendar.getYear(), calendar.getMonth(),
				calendar.getDay());
	}
}
