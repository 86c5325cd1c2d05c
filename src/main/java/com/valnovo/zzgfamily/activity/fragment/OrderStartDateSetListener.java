/*
 * Handles a date picked for the start of the custom report range. The date goes into the start
 * calendar and is shown as year/MM/dd. Once an end date is also shown, the listener either stores
 * both texts as the active range and loads the report, or shows a toast saying the start must be
 * earlier.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import java.text.DecimalFormat;

final class OrderStartDateSetListener implements DatePickerDialog.OnDateSetListener {

    private PromoterOrderReportsFragment fragment;

    OrderStartDateSetListener(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int date) {
        DecimalFormat df = new DecimalFormat("00");
        fragment.startCalendar.set(year, month, date);
        // The picker's month is zero-based, hence month + 1: month 11 with day 3 displays as
        // year/12/03.
        fragment.startDateView.setText(year + "/" + df.format(month + 1) + "/" + df.format(date));

        if (fragment.endDateView.getText().length() > 0) {
            // The rule is the same as in the end-date listener, so the range is checked whichever
            // date is picked last.
            if (fragment.endCalendar.getTime().after(fragment.startCalendar.getTime())) {
                fragment.startDate = fragment.startDateView.getText().toString();
                fragment.endDate = fragment.endDateView.getText().toString();
                fragment.chartContainer.setVisibility(View.VISIBLE);
                fragment.loadReport();
            } else {
                Toast.makeText(fragment.getContext(), "开始时间必须小于结束时间", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
