/*
 * Opens the single-day date picker when the calendar title is tapped, preset to the calendar's
 * current day.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

final class RepastByDayTitleClickListener implements View.OnClickListener
{
	private RepastByDayInitializer owner;
	private MaterialCalendarView calendarView;

	RepastByDayTitleClickListener(RepastByDayInitializer owner, MaterialCalendarView calendarView)
	{
		this.owner = owner;
		this.calendarView = calendarView;
	}

	@Override
	public final void onClick(View v)
	{
		CalendarDay calendarDay = calendarView.getCurrentDate();
		owner.fragment.datePickerDialog.show();
		// CalendarDay and the picker both count months from zero, so no adjustment is made.
		owner.fragment.datePickerDialog.updateDate(calendarDay.getYear()
				, calendarDay.getMonth()
				, calendarDay.getDay());
	}
}
