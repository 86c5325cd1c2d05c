/*
 * Shows the year picker set to the fragment's year. The year date-set handler reads only the year,
 * so the month and day passed here don't affect the result.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class DepartRankYearPickerClickListener implements View.OnClickListener{
    private DepartRankByYearFragment fragment;

    DepartRankYearPickerClickListener(DepartRankByYearFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.pickerDialog.show();
        fragment.pickerDialog.updateDate(fragment.year, 1, 1);
    }
}
