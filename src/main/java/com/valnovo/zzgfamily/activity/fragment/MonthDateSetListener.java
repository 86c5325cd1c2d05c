/*
 * Applies a month picked in the date picker to the monthly fragment, never going past the current
 * month. It then rebuilds the label and the start and end date strings, tells the fragment's
 * date-change listener, and refreshes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

final class MonthDateSetListener implements DatePickerDialog.OnDateSetListener {
    private CountInfoByMonthFragment fragment;
    MonthDateSetListener(CountInfoByMonthFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar instance = Calendar.getInstance(Locale.CHINESE);
        int tempYear = instance.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added here and to the picked month below.
        int tempMonth = instance.get(Calendar.MONTH)+1;
        fragment.year = year;
        fragment.month = month+1;
        // A pick equal to or later than the current month snaps to the current year and month.
        if(fragment.year > tempYear || (fragment.year == tempYear && fragment.month >= tempMonth)) {
            fragment.year = tempYear;
            fragment.month = tempMonth;
        }
        fragment.dateText.setText(fragment.year+"年"+fragment.month+"月");
        fragment.startDate = fragment.year+"/"+fragment.month+"/1";
        // The end date is the first day of the next month, zero-padded: month 12 gives
        // (Y+1)/01/01, month 8 gives Y/09/01, month 9 gives Y/10/01.
        if(fragment.month == 12)
            fragment.endDate = fragment.year+1+"/01/01";
        else fragment.endDate = fragment.year+"/"+ (fragment.month+1 > 9 ? (fragment.month+1) :("0"+(fragment.month+1)))+"/01";
        fragment.dateChangeListener.onDateChanged(fragment.startDate, fragment.endDate);
        fragment.refresh();
    }
}
