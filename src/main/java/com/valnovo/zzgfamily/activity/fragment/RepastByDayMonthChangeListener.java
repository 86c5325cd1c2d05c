/*
 * Runs when the single-day calendar pages to another month, and reloads only the totals whose
 * period changed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

final class RepastByDayMonthChangeListener implements OnMonthChangedListener
{
	private RepastByDayInitializer owner;

	RepastByDayMonthChangeListener(RepastByDayInitializer owner)
	{
		this.owner = owner;
	}
	@Override
	public final void onMonthChanged(CalendarDay calendarDay)
	{
		// The year is updated first so the month reload uses it. For example, paging from December
		// to January reloads both totals with the new year.
		if (calendarDay.getYear() != owner.fragment.year)
		{
			owner.fragment.year = calendarDay.getYear();
			owner.fragment.loadYearSum(owner.fragment.year);
		}

		if (calendarDay.getMonth() + 1 != owner.fragment.month)
		{
			owner.fragment.month = calendarDay.getMonth() + 1;
			owner.fragment.loadMonthSum(owner.fragment.year
					, owner.fragment.month);
		}
	}
}
