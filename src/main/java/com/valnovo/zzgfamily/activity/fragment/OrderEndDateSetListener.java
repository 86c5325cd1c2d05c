/*
 * Handles a date picked for the end of the custom report range. The date goes into the end
 * calendar and is shown as year/MM/dd. Once a start date is also shown, the listener either stores
 * both texts as the active range and loads the report, or shows a toast saying the end must be
 * later.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import java.text.DecimalFormat;

final class OrderEndDateSetListener implements DatePickerDialog.OnDateSetListener {

    private PromoterOrderReportsFragment fragment;

    OrderEndDateSetListener(PromoterOrderReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int date) {
        DecimalFormat df = new DecimalFormat("00");
        fragment.endCalendar.set(year, month, date);
        // The picker's month is zero-based, hence month + 1: month 0 with day 5 displays as
        // year/01/05.
        fragment.endDateView.setText(year + "/" + df.format(month + 1) + "/" + df.format(date));

        if (fragment.startDateView.getText().length() > 0) {
            // The rejected end date still stays in the calendar and the view, so the user can
            // correct the start date instead.
            if (fragment.endCalendar.getTime().after(fragment.startCalendar.getTime())) {
                fragment.startDate = fragment.startDateView.getText().toString();
                fragment.endDate = fragment.endDateView.getText().toString();
                fragment.chartContainer.setVisibility(View.VISIBLE);
                fragment.loadReport();
            } else {
                Toast.makeText(fragment.getContext(), "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
