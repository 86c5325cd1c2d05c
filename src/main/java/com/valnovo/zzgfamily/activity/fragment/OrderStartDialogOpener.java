/*
 * Opens the start-date picker and moves it to the date held in the start calendar, so it reopens
 * on the last start date stored there.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import java.util.Calendar;

final class OrderStartDialogOpener implements View.OnClickListener {

    private PromoterOrderReportsFragment fragment;

    OrderStartDialogOpener(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startDatePicker.show();

        Calendar c = fragment.startCalendar;
        fragment.startDatePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
    }
}
