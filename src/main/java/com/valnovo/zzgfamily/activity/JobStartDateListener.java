/*
 * Applies a month picked as a job start date. The row calendar moves to it, the experience gets
 * the parsed start date, and the start view shows the year-month text. Any end date chosen earlier
 * is cleared from both the view and the bean, and for an existing record mBaoCun is enabled and
 * tagged true.
 */
package com.valnovo.zzgfamily.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.JobExperience;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;

final class JobStartDateListener implements DatePickerDialog.OnDateSetListener {
    private ExperienceAdapter adapter;
    private Calendar calendar;
    private JobExperience experience;
    private TextView startView, endView;

    JobStartDateListener(ExperienceAdapter adapter, Calendar calendar, JobExperience experience, TextView startView, TextView endView) {
        this.adapter = adapter;
        this.calendar = calendar;
        this.experience = experience;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        DecimalFormat df = new DecimalFormat("00");
        calendar.set(year, month, day);
        // Month index 0 becomes "01" after the year, so the text is always six characters for a
        // four-digit year.
        String dateStr = year + "" + df.format(month + 1);
        try {
            experience.setStartDate(InnerRecruitDetailActivity.parseDate(dateStr));
            startView.setText(dateStr);
            // Clearing the end value after every start change means an end month picked against an
            // older start is not kept.
            endView.setText("");
            experience.setEndDate(null);

            if (!adapter.activity.isNewRecruit) {
                adapter.activity.mBaoCun.setEnabled(true);
                adapter.activity.mBaoCun.setTag(true);
            }
        } catch (ParseException e) {
            // If parsing fails, nothing after the calendar update takes effect.
            e.printStackTrace();
        }
    }
}
