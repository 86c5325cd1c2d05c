/*
 * Shows the month picker preset to the fragment's current year and month. month - 1 converts to
 * the picker's zero-based month, and the day is fixed at 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class OvertimeDatePickerClickListener implements View.OnClickListener {

    private OvertimeByMonthFragment fragment;

    OvertimeDatePickerClickListener(OvertimeByMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.monthPickerDialog.show();
        fragment.monthPickerDialog.updateDate(fragment.year, fragment.month - 1, 1);
    }
}
