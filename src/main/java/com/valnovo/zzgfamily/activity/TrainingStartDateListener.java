/*
 * Applies a month picked as a training start date. The shared start calendar moves to it, which
 * the end picker later uses as its minimum. The training gets the parsed start date and the start
 * view shows the year-month text, while the end date is cleared from both view and bean. For an
 * existing record mBaoCun is enabled and tagged true.
 */
package com.valnovo.zzgfamily.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.SkillTraining;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;

final class TrainingStartDateListener implements DatePickerDialog.OnDateSetListener {
    private SkillTrainingAdapter adapter;
    private TextView startView, endView;
    private Calendar calendar;
    private SkillTraining training;

    TrainingStartDateListener(SkillTrainingAdapter adapter, Calendar calendar, SkillTraining training, TextView startView, TextView endView) {
        this.adapter = adapter;
        this.calendar = calendar;
        this.training = training;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        DecimalFormat df = new DecimalFormat("00");
        calendar.set(year, month, day);
        // Month index 0 is printed as "01" after the year, giving six characters for a four-digit
        // year.
        String dateStr = year + "" + df.format(month + 1);
        try {
            training.setStartDate(InnerRecruitDetailActivity.parseDate(dateStr));
            startView.setText(dateStr);
            // Clearing the end value after each start change means a new end month must be chosen
            // against the new start.
            endView.setText("");
            training.setEndDate(null);

            if (!adapter.activity.isNewRecruit) {
                adapter.activity.mBaoCun.setEnabled(true);
                adapter.activity.mBaoCun.setTag(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
