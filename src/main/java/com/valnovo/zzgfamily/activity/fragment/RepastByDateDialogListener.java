/*
 * Handles a date chosen in the range screen's picker dialog, using the fragment's autoLoad flag as
 * a two-step toggle. While the flag is true, the date becomes the range start and the end is
 * cleared. The next pick sets the end, loads consumption for the range through the activity and
 * sets the flag back. Either way the calendar moves to the picked day.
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

final class RepastByDateDialogListener implements DatePickerDialog.OnDateSetListener
{
	private RepastByDateAreaInitializer owner;
	private MaterialCalendarView calendarView;

	RepastByDateDialogListener(RepastByDateAreaInitializer owner, MaterialCalendarView calendarView)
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
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd"
				, Locale.CHINA);
		// monthOfYear is zero-based, so 0 becomes 1. The text is not zero-padded, so the fifth of
		// January gives year/1/5, which the two-digit pattern still parses.
		String bufferTime = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
		Date date = null;
		try
		{
			date = simpleDateFormat.parse(bufferTime);
		}
		catch (ParseException e1)
		{
			Log.e("com.valnovo.fujinfamily.activity.RepastByDateAreaFragment", "时间转换异常", e1);
		}

		if (owner.fragment.autoLoad)
		{
			owner.fragment.startDate = bufferTime;
			owner.fragment.startDateText.setText(bufferTime);
			owner.fragment.endDateText.setText("");
			owner.fragment.autoLoad = false;
		}
		else
		{
			// The end date is stored as picked and is not compared with the start.
			owner.fragment.endDate = bufferTime;
			owner.fragment.endDateText.setText(bufferTime);
			owner.fragment.activity.loadConsumeInfo(owner.fragment.startDate, owner.fragment.endDate);
			owner.fragment.autoLoad = true;
		}
		calendarView.setSelectedDate(date);
	}
}
