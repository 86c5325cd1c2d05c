/*
 * Receives the year and month chosen in the end-date picker of one job-experience row. It writes
 * them into that row's calendar, JobExperience bean and end-date text view, then makes the
 * activity's save button available again unless the form was already submitted.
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

final class ExperienceEndDateSetListener implements DatePickerDialog.OnDateSetListener {
    private ReApplyJobExperienceAdapter adapter;
    private Calendar calendar;
    private JobExperience experience;
    private TextView view;

    ExperienceEndDateSetListener(ReApplyJobExperienceAdapter adapter, Calendar calendar, JobExperience experience, TextView view) {
        this.adapter = adapter;
        this.calendar = calendar;
        this.experience = experience;
        this.view = view;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        DecimalFormat decimalFormat = new DecimalFormat("00");
        // The same calendar object is handed to the row's end-date click listener, so the choice
        // is recorded there as well.
        this.calendar.set(year, monthOfYear, dayOfMonth);
        // The picker's month is 0-based, so it is shifted by one and zero-padded: year 2019 with
        // monthOfYear 2 gives "201903".
        String endTimeStr = year + decimalFormat.format(monthOfYear + 1);
        try {
            this.experience.setEndDate(InReApplyJobActivity.parseDate(endTimeStr));
            this.view.setText(endTimeStr);
            // A submitted form keeps its save button as is; otherwise tag false marks unsaved
            // edits, and the recommend callback sets it back to true after a save.
            if (!this.adapter.activity.submitted) {
                this.adapter.activity.saveButton.setEnabled(true);
                this.adapter.activity.saveButton.setTag(false);
                this.adapter.activity.saveButton.setTextColor(ContextCompat.getColor(this.adapter.activity, R.color.ffffff));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
