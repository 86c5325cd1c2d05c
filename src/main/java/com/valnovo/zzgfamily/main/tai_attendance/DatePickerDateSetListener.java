/*
 * Handles a day chosen in the range fragment's dialog the same way a calendar tap is handled. It
 * uses the shared selectingStart flag, so the first pick sets the start and the second sets the
 * end and loads the data.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnovo.zzgfamily.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	private AttendanceByDateAreaTaiFragment fragment;
	
	DatePickerDateSetListener(AttendanceByDateAreaTaiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

		// monthOfYear is zero-based, so month index 0 with day 5 becomes Y/1/5; the parser still
		// accepts numbers without zero padding.
		String time = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
		Date thisDate = null;
		try {
			// If parsing fails, the stack trace is printed and thisDate stays null.
			thisDate = simpleDateFormat.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (fragment.selectingStart) {
			fragment.startDate = thisDate;
			fragment.startDateView.setText(time);
			fragment.endDateView.setText("");

			fragment.selectingStart = false;
		} else {
			fragment.endDate = thisDate;

			fragment.endDateView.setText(time);

			fragment.loadAttendance(DateUtil.formatSlashDate(fragment.startDate),
					DateUtil.formatSlashDate(fragment.endDate));

			fragment.selectingStart = true;
		}

		// The calendar highlights the picked day after both the start pick and the end pick.
		fragment.calendarView.setSelectedDate(thisDate);

	}

}
