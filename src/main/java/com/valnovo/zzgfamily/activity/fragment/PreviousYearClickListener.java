/*
 * Moves the yearly fragment back one year, capped at the current year. It sets the range from
 * January 1 of that year to January 1 of the next, then tells the date-change listener and
 * refreshes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import java.util.Calendar;
import java.util.Locale;

final class PreviousYearClickListener implements View.OnClickListener {
    private CountInfoByYearFragment fragment;
    PreviousYearClickListener(CountInfoByYearFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Calendar instance = Calendar.getInstance(Locale.CHINESE);
        int tempYear = instance.get(Calendar.YEAR);
        --fragment.year;
        // A stored year two or more ahead of now is still in the future after the decrement, so it
        // is clamped.
        if(fragment.year > tempYear ) {
            fragment.year = tempYear;
        }
        fragment.dateText.setText(fragment.year+"年");
        fragment.startDate = fragment.year+"/1/1";
        fragment.endDate = fragment.year+1+"/1/1";
        fragment.dateChangeListener.onDateChanged(fragment.startDate, fragment.endDate);
        fragment.refresh();
    }
}
