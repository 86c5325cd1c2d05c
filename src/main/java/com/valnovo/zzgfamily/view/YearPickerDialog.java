/*
 * Date picker dialog reduced to a year chooser. On API 11 through 19 it hides the month and day
 * columns of the picker's internal layout, and each date change retitles the dialog with the year
 * alone.
 */
package com.valnovo.zzgfamily.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

/**
 * 自定义年份选择dialog
 */
public class YearPickerDialog extends DatePickerDialog {

	public YearPickerDialog(Context context, OnDateSetListener callBack,
			int year, int monthOfYear, int dayOfMonth) {
		super(context, 3, callBack, year, monthOfYear, dayOfMonth);
		//API 11到19隐藏日、月picker
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
			// Columns are found by position inside nested first children (index 1 for month, 2 for
			// day) with no null checks, so a different internal layout throws here from the
			// constructor.
			View dayPickerView = ((ViewGroup) ((ViewGroup) this.getDatePicker()
					.getChildAt(0)).getChildAt(0)).getChildAt(2);
			View monPickerView = ((ViewGroup) ((ViewGroup) this.getDatePicker()
					.getChildAt(0)).getChildAt(0)).getChildAt(1);
			dayPickerView.setVisibility(View.GONE);
			monPickerView.setVisibility(View.GONE);
		}
	}

	
	@Override
	public void onDateChanged(DatePicker datepicker, int year, int month, int day) {
		super.onDateChanged(datepicker, year, month, day);
		 setTitle(year + "年" );
	}

	
	/**
	 * Empty override, so the base onStop does not run.
	 */
	@Override
	public void onStop() {

	}

}
