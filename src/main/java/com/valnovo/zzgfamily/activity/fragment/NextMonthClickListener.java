/*
 * Moves the monthly fragment forward one month, then rebuilds the label and date range, tells the
 * date-change listener, and refreshes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class NextMonthClickListener implements View.OnClickListener {
    private CountInfoByMonthFragment fragment;
    NextMonthClickListener(CountInfoByMonthFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // December rolls over to January of the next year.
        if(fragment.month == 12){
            fragment.month = 1;
            ++fragment.year;
        }
        else
            ++fragment.month;
        fragment.dateText.setText(fragment.year+"年"+fragment.month+"月");
        fragment.startDate = fragment.year+"/"+fragment.month+"/1";
        // The end date is the next month's first day without padding: month 12 gives (Y+1)/1/1,
        // month 5 gives Y/6/1.
        if(fragment.month == 12)
            fragment.endDate = fragment.year+1+"/1/1";
        else fragment.endDate = fragment.year+"/"+(fragment.month+1)+"/1";
        fragment.dateChangeListener.onDateChanged(fragment.startDate, fragment.endDate);
        fragment.refresh();
    }
}
