/*
 * Receives a date chosen in a DatePickerDialog and writes it into a SalaryReportsFragment: the
 * picked day goes into beginCalendar, and beginDateView shows the year followed by the two-digit
 * month.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;

/**
 * @ClassName: EndDateSetListener
 * @Description: TODO(起始事件时间选择)
 */
final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	private SalaryReportsFragment f;

	EndDateSetListener(SalaryReportsFragment salaryReportsFragment) {
		f = salaryReportsFragment;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		DecimalFormat df = new DecimalFormat("00");
		// 更改记录的值
		f.beginCalendar.set(year, month, day);
		// The picker's month is zero-based, so March 2021 (month 2) becomes 2021 plus "03", shown
		// as 202103.
		f.beginDateView.setText(year + df.format(month + 1));
	}

}
