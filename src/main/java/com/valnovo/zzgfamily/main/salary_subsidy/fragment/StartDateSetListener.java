/*
 * Writes a date picked in a DatePickerDialog into a SalaryReportsFragment: beginCalendar is set to
 * the picked day, and endDateView shows the year joined to the two-digit month.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

/**
 * @ClassName: StartDateSetListener
 * @Description: TODO(终止事件时间选择)
 */
final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
	private SalaryReportsFragment f;

	StartDateSetListener(SalaryReportsFragment salaryReportsFragment) {
		f = salaryReportsFragment;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		DecimalFormat df = new DecimalFormat("00");
		// 更改记录的值
		f.beginCalendar.set(year, month, day);
		// The month is zero-based, so adding 1 and applying the "00" pattern turns December 2020
		// (month 11) into 202012.
		f.endDateView.setText(year + df.format(month +1));
	}

}
