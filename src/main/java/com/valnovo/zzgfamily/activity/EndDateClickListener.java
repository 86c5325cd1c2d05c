/*
 * Click handler for a row's end-date field. It opens the adapter's end-date picker, passing both
 * calendars and the row's JobExperience, only after a start date has been chosen; otherwise it
 * shows a snackbar asking for the start date first.
 */
package com.valnovo.zzgfamily.activity;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.JobExperience;

import java.util.Calendar;

final class EndDateClickListener implements View.OnClickListener {
    private ReApplyJobExperienceAdapter owner;
    private TextView startView;
    private TextView endView;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private JobExperience experience;

    EndDateClickListener(ReApplyJobExperienceAdapter reApplyJobExperienceAdapter, TextView startView, TextView endView, Calendar startCalendar, Calendar endCalendar, JobExperience experience) {
        this.owner = reApplyJobExperienceAdapter;
        this.startView = startView;
        this.endView = endView;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.experience = experience;

    }

    @Override
    public final void onClick(View v) {
        // Empty start-view text is the only thing that blocks the picker; StartDateSetListener
        // clears the end view whenever a new start date is set, so the end date has to be picked
        // after the start date.
        if (!"".equals(startView.getText().toString())) {
            owner.showEndDatePicker(endView, startCalendar, endCalendar, experience);
        } else {
            Snackbar.make(v, "请先选择开始日期", Snackbar.LENGTH_SHORT).show();
        }

    }
}
