/*
 * Opens the end-date picker for a job experience row only after a start date has been chosen, and
 * otherwise shows a short Snackbar anchored on the clicked view. Emptiness is judged from the
 * start TextView's text, which JobStartDateListener fills when a start month is picked.
 */
package com.valnovo.zzgfamily.activity;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.JobExperience;

import java.util.Calendar;

final class JobEndDateClickListener implements View.OnClickListener {
    private ExperienceAdapter adapter;
    private TextView startView;
    private TextView endView;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private JobExperience experience;

    JobEndDateClickListener(ExperienceAdapter adapter, TextView startView, TextView endView, Calendar startCalendar, Calendar endCalendar, JobExperience experience) {
        this.adapter = adapter;
        this.startView = startView;
        this.endView = endView;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.experience = experience;
    }

    @Override
    public final void onClick(View view) {
        // startView is only read here. The picker receives the end view, both calendars and the
        // experience.
        if (!"".equals(startView.getText().toString())) {
            adapter.showEndPicker(endView, startCalendar, endCalendar, experience);
        } else {
            Snackbar.make(view, "请先选择开始日期", Snackbar.LENGTH_SHORT).show();
        }
    }
}
