/*
 * Handles a tap on a day of the range calendar, using the fragment's autoLoad flag as a two-tap
 * toggle. The first tap sets the start and clears the end. The second tap sets the end, swaps the
 * two dates if the tapped day is earlier than the start, loads the range through the activity and
 * resets the flag.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class RepastByDateSelectListener implements OnDateChangedListener
{
	private RepastByDateAreaInitializer owner;

	RepastByDateSelectListener(RepastByDateAreaInitializer owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onDateChanged(CalendarDay calendarDay)
	{
		final Calendar buffer = calendarDay.getCalendar();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd"
				, Locale.CHINA);
		String startDateText = dateFormat.format(buffer.getTime());

		if (owner.fragment.autoLoad)
		{
			owner.fragment.startDateText.setText(startDateText);
			owner.fragment.endDateText.setText("");
			owner.fragment.startDate = startDateText;
			owner.fragment.autoLoad = false;
		}
		else
		{
			Date time1;
			try
			{
				// The stored start may come from the picker dialog's unpadded text, which this
				// parse also accepts. If parsing fails, neither date changes, but the load below
				// still runs with the old values.
				time1 = dateFormat.parse(owner.fragment.startDate);
				// Example: with the start on the 10th, a tap on the 5th makes the 5th the start
				// and the 10th the end.
				if (time1.getTime() > buffer.getTime().getTime())
				{
					owner.fragment.endDateText.setText(owner.fragment.startDate);
					owner.fragment.endDate = owner.fragment.startDate;
					owner.fragment.startDateText.setText(startDateText);
					owner.fragment.startDate = startDateText;
				}
				else
				{
					owner.fragment.endDateText.setText(startDateText);
					owner.fragment.endDate = startDateText;
				}
			}
			catch (ParseException e)
			{

			}
			owner.fragment.activity.loadConsumeInfo(owner.fragment.startDate, owner.fragment.endDate);
			owner.fragment.autoLoad = true;
		}
	}
}
