/*
 * Writes the picked date into the fragment's end-date view, flags the end date as changed and
 * re-checks the submit state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private PersonalBaseInfoFragment fragment;

    DateSetListener(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Months arrive zero-based and parts are not zero-padded, so month index 2 and day 9 give
        // year/3/9.
        String data = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        fragment.idEndDateView.setEditGone(data);
        fragment.endDateState = "1";
        fragment.updateSubmitState();
    }
}
