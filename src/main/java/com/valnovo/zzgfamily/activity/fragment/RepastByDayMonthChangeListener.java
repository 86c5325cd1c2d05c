package com.valnovo.zzgfamily.activity.fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.f;

final class RepastByDayMonthChangeListener implements f
{
	private RepastByDayInitializer owner;

	RepastByDayMonthChangeListener(RepastByDayInitializer owner)
	{
		this.owner = owner;
	}
	@Override
	public final void a(CalendarDay calendarDay)
	{
		if (calendarDay.a() != owner.fragment.year)
		{
			owner.fragment.year = calendarDay.a();
			owner.fragment.loadYearSum(owner.fragment.year);
		}

		if (calendarDay.b() != owner.fragment.month)
		{
			owner.fragment.month = calendarDay.b();
			owner.fragment.loadMonthSum(owner.fragment.year
					, owner.fragment.month + 1);
		}
	}
}
