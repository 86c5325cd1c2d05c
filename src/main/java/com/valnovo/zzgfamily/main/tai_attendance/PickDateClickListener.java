/*
 * Opens the date picker on the calendar's current date when clicked. The date is set after show(),
 * which moves the already visible dialog to it.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;

final class PickDateClickListener implements View.OnClickListener {
	private AttendanceByDayTaiFragment fragment;

	PickDateClickListener(AttendanceByDayTaiFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		CalendarDay date = fragment.calendarView.getCurrentDate();
		fragment.datePickerDialog.show();
		fragment.datePickerDialog.updateDate(date.getYear(), date.getMonth(),
				date.getDay());
	}
}
