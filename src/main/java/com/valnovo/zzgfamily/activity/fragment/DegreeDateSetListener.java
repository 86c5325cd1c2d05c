/*
 * Formats the date chosen in a date picker as year/month/day and writes it into the
 * graduation-date view. It then marks that field changed and refreshes the button state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DegreeDateSetListener implements DatePickerDialog.OnDateSetListener {
    private PersondegreeInfosFragment fragment;

    DegreeDateSetListener(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String dateString;
        if (dayOfMonth < 10) {
            // DatePicker months are zero-based, so one is added, and only the day is zero-padded;
            // for example 2020, 2, 5 gives 2020/3/05.
            dateString = year + "/" + (monthOfYear + 1) + "/0" + dayOfMonth;
        } else {
            dateString = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        }
        this.fragment.graduateDateView.setEditGone(dateString);
        this.fragment.graduateDateState = "1";
        this.fragment.updateButtonState();
    }
}
