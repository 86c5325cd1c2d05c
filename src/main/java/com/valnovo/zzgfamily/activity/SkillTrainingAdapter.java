/*
 * Adapter for the skill-training rows of InnerRecruitDetailActivity. Each row view is inflated
 * once per position and kept in the activity's trainingViews. The listeners bound at that time
 * hold the row's views, its SkillTraining bean and a pair of Calendars. The date listeners write
 * picked months back into those same Calendars, so a chosen start month becomes the lower bound of
 * the end picker opened later.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.SkillTraining;
import com.valnovo.zzgfamily.view.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class SkillTrainingAdapter extends BaseAdapter {
    /**
     * Package-visible so the row listeners can reach isNewRecruit, mBaoCun and trainingViews
     * through the adapter.
     */
    final InnerRecruitDetailActivity activity;
    private List<SkillTraining> trainings;
    private YearMonthPickerDialog startPicker, endPicker;

    public SkillTrainingAdapter(InnerRecruitDetailActivity activity, List<SkillTraining> trainings) {
        this.activity = activity;
        this.trainings = trainings;
    }

    @Override
    public final int getCount() {
        return this.trainings.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.trainings.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored. Rows come from trainingViews keyed by position, so a row built
        // once keeps its own text and listeners while scrolling, and listeners are only added to a
        // freshly inflated view.
        View view = activity.trainingViews.get(position);
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.inner_recruit_detail_training_item, null, false);
            activity.trainingViews.put(position, view);
            final TextView startView = (TextView) view.findViewById(R.id.signup_self_training_start);
            final TextView endView = (TextView) view.findViewById(R.id.signup_self_training_end);
            EditText deptEditText = (EditText) view.findViewById(R.id.signup_self_training_dept);
            EditText contentEditText = (EditText) view.findViewById(R.id.signup_self_training_content);
            TextView deleteView = (TextView) view.findViewById(R.id.signup_self_training_delete);
            view.findViewById(R.id.line);

            SkillTraining training = this.trainings.get(position);

            // Stored dates are shown as the year followed by a two-digit month, the same form the
            // date listeners write. Rows whose bean reports isNull() true keep empty fields.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM", Locale.CHINA);
            if (!training.isNull()) {
                startView.setText(sdf.format(training.getStartDate()));
                endView.setText(sdf.format(training.getEndDate()));
                deptEditText.setText(training.getTrainingDept());
                contentEditText.setText(training.getTrainingContent());
            }
            // By default the start calendar sits one month before now and the end calendar at the
            // current month.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.add(Calendar.MONTH, -1);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.add(Calendar.MONTH, 0);

            // For an existing record the start calendar is moved to the shown start month, day 1,
            // so text ending in "07" gives month index 6. Text of five characters or fewer keeps
            // the default.
            if (!activity.isNewRecruit) {
                if (training.getStartDate() != null && startView.getText().toString().length() > 5)
                    startCalendar.set(Integer.parseInt(startView.getText().toString().substring(0, 4)),
                            Integer.parseInt(startView.getText().toString().substring(4)) - 1, 1);
            }
            // The start and end click listeners share startCalendar, so a start month picked later
            // also changes the end picker's initial month and minimum.
            startView.setOnClickListener(new TrainingStartDateClickListener(this, startView, endView, startCalendar, training));
            endView.setOnClickListener(new TrainingEndDateClickListener(this, startView, endView, startCalendar, endCalendar, training));
            deptEditText.setOnFocusChangeListener(new TrainingDeptFocusListener(deptEditText));
            deptEditText.addTextChangedListener(new TrainingDeptWatcher(this, training, deptEditText));
            contentEditText.setOnFocusChangeListener(new TrainingContentFocusListener(contentEditText));
            contentEditText.addTextChangedListener(new TrainingContentWatcher(this, training, contentEditText));
            deleteView.setOnClickListener(new SkillTrainingDeleteListener(this, position));
        }
        return view;
    }

    /**
     * Opens the start picker on startCalendar's month, day 1. Its maximum date is placed in the
     * month before the current one, and lenient Calendar turns month -1 in January into December
     * of the previous year. The day number for that maximum is the length of startCalendar's
     * month, not of the previous month.
     */
    public final void showStartDatePicker(TextView startView, TextView endView, Calendar startCalendar, SkillTraining training) {
        startPicker = new YearMonthPickerDialog(activity,
                new TrainingStartDateListener(this, startCalendar, training, startView, endView),
                startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                1);
        Calendar c = Calendar.getInstance();
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) - 1, daysInMonth(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH)));
        Date d = c.getTime();
        startPicker.getDatePicker().setMaxDate(d.getTime());
        startPicker.show();
        // updateDate runs after show() and resets the selection to startCalendar's month, day 1.
        startPicker.updateDate(startCalendar.get(Calendar.YEAR),
                startCalendar.get(Calendar.MONTH), 1);
    }

    /**
     * Opens the end picker on the start month and moves it to endCalendar's month after show().
     * Its range runs from the last day of the start month to the last day of the current month,
     * which keeps end months before the start month out of range.
     */
    public final void showEndDatePicker(TextView end, Calendar startCalendar, Calendar endCalendar, SkillTraining training) {
        endPicker = new YearMonthPickerDialog(activity,
                new TrainingEndDateListener(this, endCalendar, training, end),
                startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH),
                1);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), daysInMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH)));
        Date d = c.getTime();
        endPicker.getDatePicker().setMaxDate(d.getTime());
        c = Calendar.getInstance();
        c.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), daysInMonth(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH)));
        d = c.getTime();
        endPicker.getDatePicker().setMinDate(d.getTime());
        endPicker.show();
        endPicker.updateDate(endCalendar.get(Calendar.YEAR),
                endCalendar.get(Calendar.MONTH), 1);
    }

    /**
     * Day 1 is set first so that a large current day cannot spill into the next month when the
     * fields are recomputed. On the 31st, asking for February would otherwise resolve to March and
     * return 31 instead of 28 or 29.
     */
    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
