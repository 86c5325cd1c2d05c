/*
 * Moves the by-month ranking forward one month, wrapping December to January of the next year. It
 * then updates the label and the static start and end dates and reloads. No upper bound on the
 * month is applied here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class DepartRankMonthNextClickListener implements View.OnClickListener{
    private DepartRankByMonthFragment fragment;

    DepartRankMonthNextClickListener(DepartRankByMonthFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if(fragment.month == 12){
            fragment.month = 1;
            fragment.year = fragment.year + 1;
        }else{
            fragment.month = fragment.month + 1;
        }
        DepartRankByMonthFragment.monthText.setText(fragment.year + "年" + fragment.month + "月");
        DepartRankByMonthFragment.setStartDate(fragment.year
                + "/" + fragment.month + "/1");
        // The end date is the first day of the next month, unpadded. Month 11 gives "year/12/1",
        // and month 12 gives "(year+1)/1/1".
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
