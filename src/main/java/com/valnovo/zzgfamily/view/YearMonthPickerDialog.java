/*
 * Date picker dialog that shows only year and month. After the base dialog is built, it hides the
 * day column by walking the picker's internal view tree, and each date change retitles the dialog
 * with the year and the 1-based month. If that walk throws, a Toast asks the user to reopen the
 * page instead of the dialog failing.
 */
package com.valnovo.zzgfamily.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;

/**
 * 自定义year、month，day的时间选择dialog
 */
public class YearMonthPickerDialog extends DatePickerDialog {

	public YearMonthPickerDialog(Context context, OnDateSetListener callBack,
			int year, int monthOfYear, int dayOfMonth) {
		super(context, 3, callBack, year, monthOfYear, dayOfMonth);
		initDayView();
	}

	
	@SuppressLint("NewApi")
	private void initDayView() {
		try {
			//API 11及以上才执行
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// Depends on the picker's internal layout: the first child, then its first child,
				// then the third column, taken as the day spinner. Any other layout may throw, and
				// the catch turns that into a Toast.
				ViewGroup rootView = (ViewGroup) this.getDatePicker().getChildAt(0);
				ViewGroup childView = (ViewGroup) rootView.getChildAt(0);
				View dayPickerView = childView.getChildAt(2);
				if (dayPickerView != null) {
					dayPickerView.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			Toast.makeText(MainActivity.getInstance(), "日期控件异常，请重新打页面查看！", Toast.LENGTH_SHORT).show();
		}
	}

	
	@Override
	public void onDateChanged(DatePicker datepicker, int year, int month, int day) {
		super.onDateChanged(datepicker, year, month, day);
		 // The month arrives 0-based, so month 4 is shown as 5月.
		 setTitle(year + "年" + (month+1) + "月");
	}

	
	/**
	 * Empty override, so the base onStop is not called.
	 */
	@Override
	public void onStop() {
	}

	
	/**
	 * Depth-first search that returns the first DatePicker found under group, or null when group
	 * is null or contains none.
	 */
	private DatePicker findDatePicker(ViewGroup group) {  
        if (group != null) {  
            for (int i = 0, j = group.getChildCount(); i < j; i++) {  
                View child = group.getChildAt(i);  
                if (child instanceof DatePicker) {  
                    return (DatePicker) child;  
                } else if (child instanceof ViewGroup) {  
                    DatePicker result = findDatePicker((ViewGroup) child);  
                    if (result != null)  
                        return result;  
                }  
            }  
        }  
        return null;  
    }
}
