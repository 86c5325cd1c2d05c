/*
 * Reacts to a day tapped on the single-day calendar. It records the year, the one-based month and
 * the day on the fragment, then loads that day's consumption with a yyyy/MM/dd key and updates the
 * day label.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateChangedListener;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class RepastByDayDateChangeListener implements OnDateChangedListener
{
	private RepastByDayInitializer owner;

	RepastByDayDateChangeListener(RepastByDayInitializer owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onDateChanged(CalendarDay calendarDay)
	{
		owner.fragment.year = calendarDay.getYear();
		// CalendarDay months are zero-based, so January is stored as 1.
		owner.fragment.month = calendarDay.getMonth() + 1;
		owner.fragment.dayOfMonth = calendarDay.getDay();
		SimpleDateFormat bufferFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
		SimpleDateFormat displayFormat = new SimpleDateFormat("", Locale.CHINA);
		owner.fragment.loadDayConsumption(bufferFormat.format(calendarDay.getCalendar().getTime()));
		owner.fragment.dateView.setText(displayFormat.format(calendarDay.getCalendar().getTime()));
	}
}
