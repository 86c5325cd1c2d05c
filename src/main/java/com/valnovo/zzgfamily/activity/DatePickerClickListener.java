/*
 * Click handler for a row's start-date field that forwards that row's start and end views, its
 * calendar and its JobExperience to the adapter's showStartDatePicker, so the picker works on that
 * row's own state.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.JobExperience;

import java.util.Calendar;

final class DatePickerClickListener implements View.OnClickListener {
    private ReApplyJobExperienceAdapter owner;
    private TextView startView;
    private TextView endView;
    private Calendar calendar;
    private JobExperience experience;

    DatePickerClickListener(ReApplyJobExperienceAdapter reApplyJobExperienceAdapter, TextView startView, TextView endView, Calendar calendar, JobExperience experience) {
        owner = reApplyJobExperienceAdapter;
        this.startView = startView;
        this.endView = endView;
        this.calendar = calendar;
        this.experience = experience;
    }

    @Override
    public final void onClick(View v) {
        owner.showStartDatePicker(startView, endView, calendar, experience);
    }
}
