/*
 * Shows the yearly fragment's date picker and moves it to the stored year; only the year of a
 * later pick is used.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class YearPickerClickListener implements View.OnClickListener {
    private CountInfoByYearFragment fragment;
    YearPickerClickListener(CountInfoByYearFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.datePickerDialog.show();
        fragment.datePickerDialog.updateDate(fragment.year, 1, 1);
    }
}
