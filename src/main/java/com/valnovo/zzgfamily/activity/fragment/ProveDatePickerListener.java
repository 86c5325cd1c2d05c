/*
 * Writes a picked date into the marriage or child field chosen by the type given at construction,
 * marks it filled and re-evaluates submission.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ProveDatePickerListener implements DatePickerDialog.OnDateSetListener {

    private ProveOpenDetailFragment fragment;
    private String type;

    ProveDatePickerListener(ProveOpenDetailFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from zero, so month index 0 with day 5 gives "1月5日" after the year.
        String date = year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日";
        // Any other type changes no field but still refreshes the submit state.
        if ("marry".equals(type)) {
            fragment.marryDateText.setText(date);
            fragment.marryDateFilled = "1";
        } else if ("child".equals(type)) {
            fragment.childDateText.setText(date);
            fragment.childDateFilled = "1";
        }
        fragment.refreshSubmitState();
    }
}
