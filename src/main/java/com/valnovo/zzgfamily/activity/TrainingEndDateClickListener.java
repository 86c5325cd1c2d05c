/*
 * Opens the training end-date picker only after a start date has been chosen, and otherwise shows
 * a short Snackbar on the clicked view. Emptiness is judged from the start TextView's text, which
 * TrainingStartDateListener fills in.
 */
package com.valnovo.zzgfamily.activity;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.SkillTraining;

import java.util.Calendar;

final class TrainingEndDateClickListener implements View.OnClickListener {
    private SkillTrainingAdapter adapter;
    private TextView startView;
    private TextView endView;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private SkillTraining training;

    TrainingEndDateClickListener(SkillTrainingAdapter adapter, TextView startView, TextView endView, Calendar startCalendar, Calendar endCalendar, SkillTraining training) {
        this.adapter = adapter;
        this.startView = startView;
        this.endView = endView;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.training = training;
    }

    @Override
    public final void onClick(View view) {
        // The picker receives startCalendar, which SkillTrainingAdapter.showEndDatePicker uses for
        // the initial month and the minimum date.
        if (!"".equals(startView.getText().toString())) {
            adapter.showEndDatePicker(endView, startCalendar, endCalendar, training);
        } else {
            Snackbar.make(view, "请先选择开始日期", Snackbar.LENGTH_SHORT).show();
        }
    }
}
