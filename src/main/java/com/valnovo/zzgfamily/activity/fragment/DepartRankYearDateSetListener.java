/*
 * Applies a year chosen in the date picker to the by-year ranking and ignores the month and day.
 * The year is capped at the current year, the range is set from January 1 of that year to January
 * 1 of the next, and the data is reloaded.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

final class DepartRankYearDateSetListener implements DatePickerDialog.OnDateSetListener {

    private DepartRankByYearFragment fragment;

    DepartRankYearDateSetListener(DepartRankByYearFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        int currentYear = calendar.get(Calendar.YEAR);
        fragment.year = year;
        // A future year becomes the current year.
        if(fragment.year > currentYear){
            fragment.year = currentYear;
        }
        fragment.yearText.setText(fragment.year + "年");
        // These dates are zero-padded as "/01/01", while the next and previous handlers write
        // "/1/1".
        DepartRankByYearFragment.setStartDate(fragment.year
                + "/01/01");
        DepartRankByYearFragment.setEndDate((fragment.year + 1)
                + "/01/01");
        fragment.loadData();
    }
}
