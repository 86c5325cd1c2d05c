/*
 * Applies a year picked in the date picker to the yearly fragment, capped at the current year; the
 * picked month and day are ignored. It sets the range to Y/01/01 through (Y+1)/01/01, tells the
 * date-change listener, and refreshes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

final class YearDateSetListener implements DatePickerDialog.OnDateSetListener {
    private CountInfoByYearFragment fragment;
    YearDateSetListener(CountInfoByYearFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar instance = Calendar.getInstance(Locale.CHINESE);
        int tempYear = instance.get(Calendar.YEAR);
        fragment.year = year;
        // A future year snaps to the current year.
        if(fragment.year > tempYear) {
            fragment.year = tempYear;
        }
        fragment.dateText.setText(fragment.year+"年");
        fragment.startDate = fragment.year+"/01/01";
        fragment.endDate = fragment.year+1+"/01/01";
        fragment.dateChangeListener.onDateChanged(fragment.startDate, fragment.endDate);
        fragment.refresh();
    }
}
