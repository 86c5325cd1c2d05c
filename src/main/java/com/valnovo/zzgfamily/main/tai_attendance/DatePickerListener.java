/*
 * Handles a date chosen in the picker dialog by moving the fragment's calendar to that day and
 * loading that day's attendance.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	private AttendanceByDayTaiFragment fragment;

	DatePickerListener(AttendanceByDayTaiFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd",
				Locale.CHINA);
		// DatePicker months start at 0, so a picked month of 2 is written as 3. The parts are
		// unpadded, and the MM and dd patterns still parse them.
		String slashDate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
		Date date = null;
		try {
			date = sdf.parse(slashDate);
		} catch (ParseException e) {
		}
		fragment.calendarView.setSelectedDate(date);
		fragment.loadAttendance(slashDate, slashDate);
	}
}
