/*
 * Forwards a click on a job row's start-date field to ExperienceAdapter.showStartPicker, passing
 * the start and end views, the row's calendar and its JobExperience. Unlike the end-date click, no
 * precondition is checked, so a start month can be picked at any time.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.JobExperience;

import java.util.Calendar;

final class JobStartDateClickListener implements View.OnClickListener {
    private ExperienceAdapter adapter;
    private TextView startView;
    private TextView endView;
    private Calendar calendar;
    private JobExperience experience;

    JobStartDateClickListener(ExperienceAdapter adapter, TextView startView, TextView endView, Calendar calendar, JobExperience experience) {
        this.adapter = adapter;
        this.startView = startView;
        this.endView = endView;
        this.calendar = calendar;
        this.experience = experience;
    }

    @Override
    public final void onClick(View view) {
        adapter.showStartPicker(startView, endView, calendar, experience);
    }
}
