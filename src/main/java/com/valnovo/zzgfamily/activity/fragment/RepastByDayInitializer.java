/*
 * When run, builds the single-day consumption screen around a list bound to an empty record list.
 * The header holds the calendar, a summary notice and a day label, and the footer holds the month
 * and year totals. It wires the calendar's day and month listeners and a date picker opened from
 * the calendar title. It then starts the first day, month and year loads from the fragment's year,
 * month and dayOfMonth fields, which must already be set. The mask is lifted last.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.EcardPosRecordAdapter;
import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.valnovo.zzgfamily.view.CustomMask;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

final class RepastByDayInitializer implements Runnable
{
    final RepastByDayFragment fragment;

    private LayoutInflater inflater;
    private View rootView;
    private CustomMask mask;

    RepastByDayInitializer(
            RepastByDayFragment fragment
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
        View bottomView = inflater.inflate(R.layout.fragment_repast_bottom, null, false);
        View topView = inflater.inflate(R.layout.fragment_repast_top, null, false);
        fragment.summaryView = (TextView) topView.findViewById(R.id.summary);
        // The footer's two labels are filled later by the month-total and year-total callbacks.
        fragment.titleView = (TextView) bottomView.findViewById(R.id.monthExpends);
        fragment.totalView = (TextView) bottomView.findViewById(R.id.AEExpends);
        fragment.dateView = (TextView) topView.findViewById(R.id.dayText);
        fragment.dateView.setText(fragment.month + "" + fragment.dayOfMonth + "");

        fragment.listView = (ListView) rootView.findViewById(R.id.recordListView);
        // The header and footer are added before setAdapter, as older Android releases require.
        fragment.listView.addHeaderView(topView);
        fragment.listView.addFooterView(bottomView);
        // The adapter keeps this list object. The records callback later replaces both the list
        // and the adapter.
        fragment.posRecords = new ArrayList<EcardPosRecord>();
        fragment.listView.setAdapter(new EcardPosRecordAdapter(fragment.getActivity(), fragment.posRecords));

        Calendar.getInstance().setTimeInMillis(System.currentTimeMillis());
        MaterialCalendarView calendarView = (MaterialCalendarView) topView.findViewById(R.id.calendarView);
        calendarView.setShowOtherDates(true);
        calendarView.setMonthChangeListener(new RepastByDayMonthChangeListener(this));
        calendarView.setOnDateChangedListener(new RepastByDayDateChangeListener(this));
        calendarView.setMaximumDate(new Date());
        // The calendar and the picker are both capped at today. The picker starts at January 1,
        // 1970, until a title click resets it.
        calendarView.setSelectedDate(new Date());
        fragment.datePickerDialog = new CustomerDaterPickerDialog(fragment.getActivity(), new RepastByDayPickerListener(this, calendarView),1970, 0, 1);
        fragment.datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        calendarView.getTitle().setOnClickListener(new RepastByDayTitleClickListener(this, calendarView));
        fragment.loadDayConsumption(fragment.year + "" + fragment.month + "" + fragment.dayOfMonth);
        fragment.loadMonthSum(fragment.year, fragment.month);
        fragment.loadYearSum(fragment.year);

        mask.unmask();
    }
}
