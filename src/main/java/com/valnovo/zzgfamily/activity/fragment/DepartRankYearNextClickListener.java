/*
 * Advances the by-year ranking by one year, with no upper bound. It sets the range from "Y/1/1" to
 * "(Y+1)/1/1" for the new year Y and reloads the data.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class DepartRankYearNextClickListener implements View.OnClickListener {

    private DepartRankByYearFragment fragment;

    DepartRankYearNextClickListener(DepartRankByYearFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.year = fragment.year + 1;
        fragment.yearText.setText(fragment.year + "年");
        DepartRankByYearFragment.setStartDate(fragment.year
                + "/1/1");
        DepartRankByYearFragment.setEndDate((fragment.year + 1)
                + "/1/1");
        fragment.loadData();
    }
}
