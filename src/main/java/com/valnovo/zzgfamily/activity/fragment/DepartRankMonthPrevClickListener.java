/*
 * Moves the by-month ranking back one month, wrapping January to December of the previous year.
 * The result is capped at the current month, and then the label and the static start and end dates
 * are updated before a reload.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import java.util.Calendar;
import java.util.Locale;

final class DepartRankMonthPrevClickListener implements View.OnClickListener {
    private DepartRankByMonthFragment fragment;

    DepartRankMonthPrevClickListener(DepartRankByMonthFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to match the fragment's one-based month.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        if(fragment.month == 1){
            fragment.month = 12;
            fragment.year = fragment.year - 1;
        }else{
            fragment.month = fragment.month - 1;
        }
        // If the step still lands after the current month, it is pulled back to it. For example, a
        // current month of 5 and a stored 7 steps to 6 and is then set to 5.
        if(fragment.year > currentYear || (fragment.year == currentYear && fragment.month > currentMonth)){
            fragment.year = currentYear;
            fragment.month = currentMonth;
        }
        DepartRankByMonthFragment.monthText.setText(fragment.year + "年" + fragment.month + "月");
        DepartRankByMonthFragment.setStartDate(fragment.year
                + "/" + fragment.month + "/1");
        // The end date is the first day of the following month; December gives January 1 of the
        // next year.
        if(fragment.month == 12){
            DepartRankByMonthFragment.setEndDate((fragment.year + 1)
                    + "/1/1");
        }else{
            DepartRankByMonthFragment.setEndDate(fragment.year
                    + "/" + (fragment.month + 1) + "/1");
        }
        fragment.loadData();
    }
}
