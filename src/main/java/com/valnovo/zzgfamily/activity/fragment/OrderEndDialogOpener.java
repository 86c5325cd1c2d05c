/*
 * Opens the end-date picker and moves it to the date held in the end calendar, so it reopens on
 * the last end date stored there.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import java.util.Calendar;

final class OrderEndDialogOpener implements View.OnClickListener {

    private PromoterOrderReportsFragment fragment;

    OrderEndDialogOpener(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.endDatePicker.show();

        Calendar c = fragment.endCalendar;
        fragment.endDatePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
    }
}
