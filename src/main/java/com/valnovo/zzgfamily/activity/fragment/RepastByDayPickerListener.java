/*
 * Handles a date chosen in the single-day picker dialog. It moves the calendar to that date, sets
 * the day label, and reloads the day's records and the month and year totals for it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class RepastByDayPickerListener implements DatePickerDialog.OnDateSetListener
{
	private RepastByDayInitializer owner;
	private MaterialCalendarView calendarView;

	RepastByDayPickerListener(RepastByDayInitializer owner, MaterialCalendarView calendarView)
	{
		this.owner = owner;
		this.calendarView = calendarView;
	}

	@Override
	public final void onDateSet(DatePicker view
			, int year
			, int monthOfYear
			, int dayOfMonth)
	{
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
		// monthOfYear is zero-based, so picking January gives month 1. The text is unpadded, which
		// the parse below accepts.
		String bufferText = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
		Date bufferDate = null;
		try
		{
			bufferDate = simpleDateFormat.parse(bufferText);
		}
		catch (ParseException e1)
		{
			Log.e("com.valnovo.fujinfamily.activity.RepastFragment", "时间转换异常", e1);
		}

		calendarView.setSelectedDate(bufferDate);
		owner.fragment.dateView.setText((monthOfYear + 1) + "" + dayOfMonth + "");
		owner.fragment.loadDayConsumption(bufferText);
		// The fragment's year, month and day fields are left as they were; only the loads use the
		// picked values.
		owner.fragment.loadMonthSum(year, monthOfYear + 1);
		owner.fragment.loadYearSum(year);
	}
}
