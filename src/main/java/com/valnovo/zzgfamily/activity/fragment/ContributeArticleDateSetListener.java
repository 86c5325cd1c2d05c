/*
 * Writes the date picked in a date picker dialog into the fragment's mArticleTime field as
 * year-month-day text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ContributeArticleDateSetListener implements DatePickerDialog.OnDateSetListener {
    private IWantContributeFragment fragment;

    ContributeArticleDateSetListener(IWantContributeFragment fragment) {

        this.fragment = fragment;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month,
                          int dayOfMonth) {
        // DatePicker months count from 0, hence the +1. Month 11, day 5 is written as year-12-5,
        // and fields are not zero-padded, so month 0, day 3 gives year-1-3.
        String tempTime = year + "-" + (month + 1) + "-" + dayOfMonth;
        this.fragment.mArticleTime.setText(tempTime);
    }
}
