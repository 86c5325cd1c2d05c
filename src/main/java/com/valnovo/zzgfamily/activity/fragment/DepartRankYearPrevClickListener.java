/*
 * Moves the by-year ranking back one year, sets the range from "Y/1/1" to "(Y+1)/1/1" and reloads
 * the data.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import java.util.Calendar;
import java.util.Locale;

final class DepartRankYearPrevClickListener implements View.OnClickListener {
    private DepartRankByYearFragment fragment;

    DepartRankYearPrevClickListener(DepartRankByYearFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        int currentYear = calendar.get(Calendar.YEAR);
        fragment.year = fragment.year - 1;
        // The cap changes the value only when the stored year was two or more above the current
        // year, because one step back from it still lies in the future.
        if(fragment.year > currentYear){
            fragment.year = currentYear;
        }
        fragment.yearText.setText(fragment.year + "年");
        DepartRankByYearFragment.setStartDate(fragment.year
                + "/1/1");
        DepartRankByYearFragment.setEndDate((fragment.year + 1)
                + "/1/1");
        fragment.loadData();
    }
}
