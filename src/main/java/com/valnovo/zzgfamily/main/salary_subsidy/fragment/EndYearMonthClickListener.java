/*
 * On click, shows the SalaryReportsFragment's endPicker and moves it to the year and month held in
 * beginCalendar, with the day fixed at 1.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import java.util.Calendar;

/**
 * 终止年月点击Listener
 * 
 */
final class EndYearMonthClickListener implements View.OnClickListener
{
	private SalaryReportsFragment f;
	
	EndYearMonthClickListener(SalaryReportsFragment salaryReportsFragment)
	{
		f = salaryReportsFragment;
	}

	@Override
	public void onClick(View v)
	{
		
		f.endPicker.show();
		// The dialog is shown first and its date updated afterwards; the day stored in
		// beginCalendar is ignored.
		f.endPicker.updateDate(
				f.beginCalendar.get(Calendar.YEAR),
				f.beginCalendar.get(Calendar.MONTH), 1);
	}
}
