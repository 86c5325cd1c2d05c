/*
 * Applies a month chosen in the date picker to the by-month ranking. It stores the year and a
 * one-based month on the fragment and pulls any current or future month back to the current month.
 * It then updates the label and the static start and end date strings, and reloads the data last.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

final class DepartRankMonthDateSetListener implements DatePickerDialog.OnDateSetListener {

    private DepartRankByMonthFragment fragment;

    DepartRankMonthDateSetListener(DepartRankByMonthFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        fragment.year = year;
        // The picker's month is zero-based, while the fragment stores it one-based.
        fragment.month = month + 1;
        // Any month from the current one onward becomes the current month, so a later month can't
        // be picked.
        if(fragment.year > currentYear || (fragment.year == currentYear && fragment.month >= currentMonth)){
            fragment.year = currentYear;
            fragment.month = currentMonth;
        }
        DepartRankByMonthFragment.monthText.setText(fragment.year + "年" + fragment.month + "月");
        DepartRankByMonthFragment.setStartDate(fragment.year
                + "/" + fragment.month + "/1");
        // The end date is the first day of the next month, and December rolls to January of the
        // next year. The next month is zero-padded, so month 8 gives an end of "year/09/01", while
        // the start stays unpadded as "year/8/1".
        if(fragment.month == 12){
            DepartRankByMonthFragment.setEndDate((fragment.year + 1)
                    + "/01/01");
        }else{
            DepartRankByMonthFragment.setEndDate(fragment.year
                    + "/" + ((fragment.month + 1)>9?(fragment.month + 1):("0" + (fragment.month + 1))) + "/01");
        }
        fragment.loadData();
    }
}
