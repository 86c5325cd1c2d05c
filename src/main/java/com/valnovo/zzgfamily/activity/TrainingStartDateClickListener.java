/*
 * Forwards a click on a training row's start-date field to
 * SkillTrainingAdapter.showStartDatePicker together with the row's views, start calendar and
 * SkillTraining. No check runs first, so the start month can be picked at any time.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.SkillTraining;

import java.util.Calendar;

final class TrainingStartDateClickListener implements View.OnClickListener {
    private SkillTrainingAdapter adapter;
    private TextView startView;
    private TextView endView;
    private Calendar calendar;
    private SkillTraining training;

    TrainingStartDateClickListener(SkillTrainingAdapter adapter, TextView startView, TextView endView, Calendar calendar, SkillTraining training) {
        this.adapter = adapter;
        this.startView = startView;
        this.endView = endView;
        this.calendar = calendar;
        this.training = training;
    }

    @Override
    public final void onClick(View view) {
        adapter.showStartDatePicker(startView, endView, calendar, training);
    }
}
