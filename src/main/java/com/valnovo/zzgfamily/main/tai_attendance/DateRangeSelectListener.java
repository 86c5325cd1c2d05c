/*
 * Handles taps on the range fragment's calendar. The first tap records the start day and clears
 * the end label. The second tap records the end day, requests that range and sets the next tap to
 * start a new range. It shares startDate, endDate and selectingStart with
 * DatePickerDateSetListener, so a start picked in one and an end picked in the other form one
 * range.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import com.valnovo.zzgfamily.util.DateUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class DateRangeSelectListener implements com.prolificinteractive.materialcalendarview.OnDateChangedListener {
	
	private AttendanceByDateAreaTaiFragment fragment;
	
	DateRangeSelectListener(AttendanceByDateAreaTaiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDateChanged(CalendarDay day) {

		// The label uses the zero-padded yyyy/MM/dd form.
		String time = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
				.format(day.getCalendar().getTime());

		if (fragment.selectingStart) {
			fragment.startDate = day.getCalendar().getTime();
			fragment.startDateView.setText(time);
			fragment.endDateView.setText("");

			fragment.selectingStart = false;
		} else {
			fragment.endDate = day.getCalendar().getTime();

			fragment.endDateView.setText(time);

			fragment.loadAttendance(DateUtil.formatSlashDate(fragment.startDate),
					DateUtil.formatSlashDate(fragment.endDate));

			fragment.selectingStart = true;
		}
	}

}
