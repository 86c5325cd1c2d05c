/*
 * On click, shows the SalaryReportsFragment's beginPicker and sets it to beginCalendar's year and
 * month, with the day fixed at 1.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import java.util.Calendar;

/**
 * 起始年月点击Listener
 * 
 */
final class StartYearMonthClickListener implements View.OnClickListener
{
	private SalaryReportsFragment f;

	StartYearMonthClickListener(SalaryReportsFragment salaryReportsFragment)
	{
		f = salaryReportsFragment;
	}

	@Override
	public void onClick(View v)
	{
		f.beginPicker.show();
		// The dialog is shown before its date is updated; the day stored in beginCalendar is not
		// used.
		f.beginPicker.updateDate(
				f.beginCalendar.get(Calendar.YEAR),
				f.beginCalendar.get(Calendar.MONTH), 1);
	}
}
