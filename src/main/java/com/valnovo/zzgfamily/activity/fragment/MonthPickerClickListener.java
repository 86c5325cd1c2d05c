/*
 * Refreshes the monthly fragment, shows its date picker, and sets the picker to the first day of
 * the stored month.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class MonthPickerClickListener implements View.OnClickListener {
    private CountInfoByMonthFragment fragment;
    MonthPickerClickListener(CountInfoByMonthFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.refresh();
        fragment.datePickerDialog.show();
        // One is taken off because DatePicker months are zero-based.
        fragment.datePickerDialog.updateDate(fragment.year, fragment.month-1, 1);
    }
}
