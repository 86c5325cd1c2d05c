/*
 * Moves the monthly fragment back one month, capped at the current month. It then rebuilds the
 * label and date range, tells the date-change listener, and refreshes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import java.util.Calendar;
import java.util.Locale;

final class PreviousMonthClickListener implements View.OnClickListener {
    private CountInfoByMonthFragment fragment;
    PreviousMonthClickListener(CountInfoByMonthFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Calendar instance = Calendar.getInstance(Locale.CHINESE);
        int tempYear = instance.get(Calendar.YEAR);
        // The current year and one-based month serve as the upper bound for the stored month.
        int tempMonth = instance.get(Calendar.MONTH)+1;
        // January rolls back to December of the previous year.
        if(fragment.month == 1){
            fragment.month = 12;
            --fragment.year;
        }
        else
            --fragment.month;
        // A stored month more than one month ahead of now is still in the future after the step
        // back, so it snaps to the current month.
        if(fragment.year > tempYear || (fragment.year == tempYear && fragment.month > tempMonth)) {
            fragment.year = tempYear;
            fragment.month = tempMonth;
        }
        fragment.dateText.setText(fragment.year+"年"+fragment.month+"月");
        fragment.startDate = fragment.year+"/"+fragment.month+"/1";
        // Month 12 ends at (Y+1)/1/1; any other month ends on the unpadded first day of the next
        // month.
        if(fragment.month == 12)
            fragment.endDate = fragment.year+1+"/1/1";
        else fragment.endDate = fragment.year+"/"+(fragment.month+1)+"/1";
        fragment.dateChangeListener.onDateChanged(fragment.startDate, fragment.endDate);
        fragment.refresh();
    }
}
