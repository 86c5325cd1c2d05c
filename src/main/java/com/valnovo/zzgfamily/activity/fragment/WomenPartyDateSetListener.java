/*
 * Receives a date picked in a dialog and writes it in 年月日 form to the start or end field of
 * WomenPartyDetailFragment. It also sets needSign2 or needSign3 so the save button check sees the
 * edit.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Writes a picked date into the start or end field chosen by target and marks it as edited.
 */
final class WomenPartyDateSetListener implements DatePickerDialog.OnDateSetListener {
    private WomenPartyDetailFragment fragment;
    /**
     * Fixed at construction, so each date dialog needs its own listener with the right target.
     */
    private String target;

    WomenPartyDateSetListener(WomenPartyDetailFragment fragment, String target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        // DatePicker months are zero-based, so month 0 with day 5 in 2020 gives "2020年1月5日".
        String dateText = year + "年" + (month + 1) + "月" + day + "日";
        // Target "1" is the start date, "2" the end date; any other value only refreshes the
        // button.
        if ("1".equals(this.target)) {
            this.fragment.mStartDate.setText(dateText);
            this.fragment.needSign2 = "1";
        } else if ("2".equals(this.target)) {
            this.fragment.mEndDate.setText(dateText);
            this.fragment.needSign3 = "1";
        }

        // Runs for every target, after the field and its flag have been set.
        this.fragment.updateSaveButton();
    }
}
