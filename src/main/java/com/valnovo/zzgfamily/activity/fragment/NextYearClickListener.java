/*
 * Moves the yearly fragment forward one year and sets its range from January 1 of that year to
 * January 1 of the next. It then tells the date-change listener and refreshes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class NextYearClickListener implements View.OnClickListener {
    private CountInfoByYearFragment fragment;
    NextYearClickListener(CountInfoByYearFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ++fragment.year;
        fragment.dateText.setText(fragment.year+"年");
        fragment.startDate = fragment.year+"/1/1";
        fragment.endDate = fragment.year+1+"/1/1";
        fragment.dateChangeListener.onDateChanged(fragment.startDate, fragment.endDate);
        fragment.refresh();
    }
}
