/*
 * Reloads the day view when a day is tapped in the calendar: the date is formatted into DateUtil's
 * slash text, and attendance is requested from that day to the same day.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import com.valnovo.zzgfamily.util.DateUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateChangedListener;

final class CalendarDateListener implements OnDateChangedListener {
	private AttendanceByDayTaiFragment fragment;

	CalendarDateListener(AttendanceByDayTaiFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onDateChanged(CalendarDay calendarDay) {
		String slashDate = DateUtil.formatSlashDate(calendarDay.getCalendar()
				.getTime());
		fragment.loadAttendance(slashDate, slashDate);
	}
}
