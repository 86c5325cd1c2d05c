/*
 * Date-set callback for a row's start-date picker. It stores the picked date in the shared
 * calendar, formats the year and month as text, and parses that text into the bean's start date.
 * It then clears the end date in both the view and the bean, so the end date has to be chosen
 * again. Unless the activity is already submitted, it also reactivates the submit button.
 */
package com.valnovo.zzgfamily.activity;

import android.app.DatePickerDialog;
import android.support.v4.content.ContextCompat;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.JobExperience;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;

final class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    private ReApplyJobExperienceAdapter owner;
    private Calendar calendar;
    private JobExperience experience;
    private TextView startView;
    private TextView endView;

    StartDateSetListener(ReApplyJobExperienceAdapter reApplyJobExperienceAdapter, Calendar calendar, JobExperience experience, TextView startView, TextView endView) {
        owner = reApplyJobExperienceAdapter;
        this.calendar = calendar;
        this.experience = experience;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        DecimalFormat format = new DecimalFormat("00");
        calendar.set(year, month, day);
        // DatePicker months are zero-based, so month 0 formats as 01 and month 11 as 12, appended
        // straight after the year; the day is dropped from the text.
        String text = year + format.format(month + 1);
        try {
            experience.setStartDate(InReApplyJobActivity.parseDate(text));
            startView.setText(text);
            endView.setText("");
            experience.setEndDate(null);
            if (!owner.activity.submitted) {
                owner.activity.submitButton.setEnabled(true);
                owner.activity.submitButton.setTag(false);
                owner.activity.submitButton.setTextColor(ContextCompat.getColor(owner.activity, R.color.colorAccent));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
