/*
 * Stores the month picked in a job end-date dialog. The shared end calendar moves to it, the
 * experience gets the parsed end date, and the end TextView shows the six-character year-month
 * text. For an existing record mBaoCun is then enabled and tagged true.
 */
package com.valnovo.zzgfamily.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.JobExperience;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;

final class JobEndDateListener implements DatePickerDialog.OnDateSetListener {
    private Calendar calendar;
    private JobExperience experience;
    private TextView dateView;
    private ExperienceAdapter adapter;

    JobEndDateListener(ExperienceAdapter adapter, Calendar calendar, JobExperience experience, TextView dateView) {
        this.adapter = adapter;
        this.calendar = calendar;
        this.experience = experience;
        this.dateView = dateView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        DecimalFormat df = new DecimalFormat("00");
        // The calendar is set before parsing, so it keeps the picked date even if parsing fails.
        calendar.set(year, month, day);
        // The month argument is zero-based, so index 8 is printed as "09" after the four-digit
        // year; the day is not part of the text.
        String dateStr = year + "" + df.format(month + 1);
        try {
            experience.setEndDate(InnerRecruitDetailActivity.parseDate(dateStr));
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
