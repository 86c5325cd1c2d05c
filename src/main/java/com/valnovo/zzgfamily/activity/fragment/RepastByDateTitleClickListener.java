/*
 * Opens the range screen's date picker when the calendar title is tapped, preset to the day the
 * calendar currently shows.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

final class RepastByDateTitleClickListener implements View.OnClickListener
{
	private RepastByDateAreaInitializer owner;
	private MaterialCalendarView calendarView;

	RepastByDateTitleClickListener(RepastByDateAreaInitializer owner, MaterialCalendarView calendarView)
	{
		this.owner = owner;
		this.calendarView = calendarView;
	}

	@Override
	public final void onClick(View v)
	{
		CalendarDay calendarDay = calendarView.getCurrentDate();
		owner.fragment.datePicker.show();
		// CalendarDay months are zero-based like updateDate's, so the month is passed unchanged.
		owner.fragment.datePicker.updateDate(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());
	}
}
