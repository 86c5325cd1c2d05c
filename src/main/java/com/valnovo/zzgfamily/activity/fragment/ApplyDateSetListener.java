/*
 * Receives a date picked in a DatePickerDialog for the cashgift form. If the gift type reads 结婚,
 * it writes the date into the marriage date field; if it reads 生育, it writes it into the child
 * birth date field. In either case it sets the matching flag to "1" and recomputes the save
 * button. Both branches also show, in applyJobAgeView, the years elapsed between the employee's
 * group date and the chosen date. Any other gift type leaves the form unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;
import java.util.Date;

final class ApplyDateSetListener implements DatePickerDialog.OnDateSetListener {
    private CashgiftApplyDetialFragment fragment;

    ApplyDateSetListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based, hence the +1, and the parts are joined with no separators
        // or padding, so year 2020, month 0, day 5 gives "202015".
        String chooseDate = year + "" + (monthOfYear + 1) + "" + dayOfMonth + "";
        if ("结婚".equals(fragment.giftTypeView.getText().toString())) {
            fragment.childNameFlag = "1";
            CashgiftApplyDetialFragment.updateSaveButtonState(fragment);

            fragment.marriageDateView.setText(chooseDate);

            DecimalFormat df = new DecimalFormat("##0.00");
            Date chooseStatr = new Date();
            // The day is set to 1 before the year and month. If today is the 31st, moving to a
            // shorter month would otherwise roll over into the next month. The time of day stays
            // that of now.
            chooseStatr.setDate(1);
            chooseStatr.setYear(year - 1900);
            chooseStatr.setMonth(monthOfYear);
            chooseStatr.setDate(dayOfMonth);
            Long chooseLong = chooseStatr.getTime();
            Long start = fragment.currentEmployee.getDatGroup().getTime();
            // Milliseconds between the chosen date and the group date; this is negative when the
            // chosen date comes first.
            Float chooseFloat = Float.valueOf(chooseLong - start);
            // 1*24*60*60*1000 is 86,400,000, which still fits in an int, and the final 365f makes
            // the rest float math, so no int overflow occurs. A gap of 730 days gives 2.00, and a
            // gap of 100 days gives 0.27.
            String result = df.format(chooseFloat / Float.valueOf(1 * 24 * 60 * 60 * 1000 * 365f));
            fragment.applyJobAgeView.setText(result == null ? "" : result); // 年限
        } else if ("生育".equals(fragment.giftTypeView.getText().toString())) {
            fragment.childBirthDateView.setText(chooseDate);

            DecimalFormat df = new DecimalFormat("##0.00");
            Date chooseStatr = new Date();
            chooseStatr.setDate(1);
            chooseStatr.setYear(year - 1900);
            chooseStatr.setMonth(monthOfYear);
            chooseStatr.setDate(dayOfMonth);
            Long chooseLong = chooseStatr.getTime();
            Long start = fragment.currentEmployee.getDatGroup().getTime();
            Float chooseFloat = Float.valueOf(chooseLong - start);
            String result = df.format(chooseFloat / Float.valueOf(1 * 24 * 60 * 60 * 1000 * 365f));
            fragment.applyJobAgeView.setText(result == null ? "" : result); // 年限

            fragment.childBirthFlag = "1";
            CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
        }
    }
}
