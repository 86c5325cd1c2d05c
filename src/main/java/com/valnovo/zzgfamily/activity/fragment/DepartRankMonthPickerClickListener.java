/*
 * Reloads the data for the current month, then shows the month picker set to the fragment's year
 * and month on day one. Subtracting one turns the stored month back into the picker's zero-based
 * month.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class DepartRankMonthPickerClickListener implements View.OnClickListener{
    private DepartRankByMonthFragment fragment;

    DepartRankMonthPickerClickListener(DepartRankByMonthFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.loadData();
        fragment.pickerDialog.show();
        fragment.pickerDialog.updateDate(fragment.year, fragment.month - 1, 1);
    }
}
