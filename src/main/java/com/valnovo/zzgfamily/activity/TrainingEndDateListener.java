/*
 * Stores the month picked for a training end date. The shared end calendar moves to it, which sets
 * the month the end picker reopens on next time. The training gets the parsed end date and the end
 * view shows the year-month text, and an existing record also gets mBaoCun enabled and tagged
 * true.
 */
package com.valnovo.zzgfamily.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.SkillTraining;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;

final class TrainingEndDateListener implements DatePickerDialog.OnDateSetListener {
    private SkillTrainingAdapter adapter;
    private TextView dateView;
    private Calendar calendar;
    private SkillTraining training;

    TrainingEndDateListener(SkillTrainingAdapter adapter, Calendar calendar, SkillTraining training, TextView dateView) {
        this.adapter = adapter;
        this.calendar = calendar;
        this.training = training;
        this.dateView = dateView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        DecimalFormat df = new DecimalFormat("00");
        calendar.set(year, month, day);
        // Month is zero-based, so index 11 becomes "12" after the four-digit year; the picked day
        // is dropped from the text.
        String dateStr = year + "" + df.format(month + 1);
        try {
            training.setEndDate(InnerRecruitDetailActivity.parseDate(dateStr));
            dateView.setText(dateStr);
            if (!adapter.activity.isNewRecruit) {
                adapter.activity.mBaoCun.setEnabled(true);
                adapter.activity.mBaoCun.setTag(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
