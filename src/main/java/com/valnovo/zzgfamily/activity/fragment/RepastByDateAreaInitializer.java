/*
 * When run, builds the header of the date-range consumption list: a calendar plus start and end
 * date labels, placed above an adapter bound to an empty record list. The calendar and a date
 * picker dialog, opened from the calendar title, both feed the range listeners. Those listeners
 * reach the fragment through this object's fragment field. Both the calendar and the picker are
 * capped at today, and the mask is lifted only once the list is wired.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.EcardPosXfdataByDayAdapter;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Date;

final class RepastByDateAreaInitializer implements Runnable
{
	private LayoutInflater inflater;
	private View rootView;
	private CustomMask mask;
	final RepastByDateAreaFragment fragment;

	RepastByDateAreaInitializer(
			RepastByDateAreaFragment fragment
			, LayoutInflater inflater
			, View rootView
			, CustomMask mask)
	{
		this.fragment = fragment;
		this.inflater = inflater;
		this.rootView = rootView;
		this.mask = mask;
	}

	@Override
	public final void run()
	{
		View topView = inflater.inflate(R.layout.fragment_by_date_top, null, false);
		// The adapter below holds this same list object, so records added to it later show through
		// that adapter.
		fragment.records = new ArrayList<>();

		MaterialCalendarView calendarView = (MaterialCalendarView) topView.findViewById(R.id.calendarView);
		calendarView.setShowOtherDates(true);
		calendarView.setMaximumDate(new Date());
		calendarView.setOnDateChangedListener(new RepastByDateSelectListener(this));
		// The picker starts at January 1, 1970, with a zero-based month, until a title click moves
		// it to the calendar's date.
		fragment.datePicker = new CustomerDaterPickerDialog(fragment.getActivity(), new RepastByDateDialogListener(this, calendarView),1970, 0, 1);
		fragment.datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

		calendarView.getTitle().setOnClickListener(new RepastByDateTitleClickListener(this, calendarView));

		fragment.startDateText = (TextView) topView.findViewById(R.id.startDateText);
		fragment.endDateText = (TextView) topView.findViewById(R.id.endDateText);

		fragment.listView = (ListView) rootView.findViewById(R.id.ecardListView);
		// The header is added before setAdapter, which older Android releases require for list
		// headers.
		fragment.listView.addHeaderView(topView);
		fragment.listView.setAdapter(new EcardPosXfdataByDayAdapter(fragment.getActivity(), fragment.records));
		mask.unmask();
	}

}
