/*
 * Backs the job experience rows of InnerRecruitDetailActivity. Each row view is built once per
 * position, cached in the activity's experienceViews map, filled from its JobExperience, and wired
 * to text watchers and focus listeners that get that same object. Taps on the start and end texts
 * open year-month pickers through showStartPicker and showEndPicker. The end picker's limits run
 * from the start month's last day to the current month's last day. The delete button is bound
 * again on every getView call.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.JobExperience;
import com.valnovo.zzgfamily.view.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ExperienceAdapter extends BaseAdapter {
    /**
     * Last start picker opened; each showStartPicker call replaces it.
     */
    private YearMonthPickerDialog startPicker;
    /**
     * Last end picker opened; each showEndPicker call replaces it.
     */
    private YearMonthPickerDialog endPicker;
    final InnerRecruitDetailActivity activity;
    /**
     * The activity's own list, not a copy. Rows index straight into it, so a removal must be
     * followed by notifyDataSetChanged.
     */
    private List<JobExperience> experiences;

    public final Object getItem(int position) {
        return getExperience(position);
    }

    /**
     * Returns the number of days in a month, with the month zero-based as Calendar uses it; month
     * 1 is February and gives 28 or 29. Setting the day to 1 keeps today's day, such as 31, from
     * pushing a shorter month into the next one.
     */
    private static int daysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.DAY_OF_MONTH, 1);

        cal.set(Calendar.YEAR, year);

        cal.set(Calendar.MONTH, month);

        return cal.getActualMaximum(Calendar.DATE);

    }

    public final void showEndPicker(final TextView startView, Calendar startCal, final Calendar endCal,
                                      JobExperience experience) {
        // The dialog starts on the start month at day 1; it is moved to the stored end month after
        // it is shown.
        endPicker = new YearMonthPickerDialog(activity, new JobEndDateListener(this, endCal, experience, startView), startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), 1);
        Calendar endMaxDate = Calendar.getInstance();
        endMaxDate.add(Calendar.MONTH, 0);
        // Upper limit is the last day of the current month, so the end may be this month but no
        // later.
        endMaxDate.set(endMaxDate.get(Calendar.YEAR), endMaxDate.get(Calendar.MONTH), daysInMonth(endMaxDate.get(Calendar.YEAR), endMaxDate.get(Calendar.MONTH)));
        Date toDates = endMaxDate.getTime();
        endPicker.getDatePicker().setMaxDate(toDates.getTime());
        Calendar endMinDate = Calendar.getInstance();
        // Lower limit is the last day of startCal's month.
        endMinDate.set(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), daysInMonth(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH)));
        Date todate = endMinDate.getTime();
        endPicker.getDatePicker().setMinDate(todate.getTime());
        endPicker.show();
        // The move to endCal happens only after both limits are set and the dialog is shown.
        endPicker.updateDate(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), 1);
    }

    public final void showStartPicker(TextView startView, TextView endView, Calendar startCal, JobExperience experience) {
        startPicker = new YearMonthPickerDialog(activity, new JobStartDateListener(this, startCal, experience, startView, endView), startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), 1);
        Calendar rightNow = Calendar.getInstance();
        Calendar startMaxDate = Calendar.getInstance();
        // The upper limit uses today's month minus one, with the day count of startCal's month.
        // Month -1 in January becomes December of the year before, because Calendar is lenient.
        startMaxDate.set(rightNow.get(Calendar.YEAR), (rightNow.get(Calendar.MONTH) - 1), daysInMonth(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH)));
        Date fromdate = startMaxDate.getTime();
        startPicker.getDatePicker().setMaxDate(fromdate.getTime());
        startPicker.show();
        // The picker is moved to startCal's month at day 1 once it is showing.
        startPicker.updateDate(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), 1);
    }

    /**
     * Keeps the passed list reference itself, so the adapter and the activity see the same rows.
     */
    public ExperienceAdapter(InnerRecruitDetailActivity activity, List experiences) {
        this.activity = activity;
        this.experiences = experiences;
    }

    public final int getCount() {
        return experiences.size();
    }

    private JobExperience getExperience(int position) {
        return experiences.get(position);
    }

    /**
     * Row ids are the positions themselves.
     */
    public final long getItemId(int position) {
        return position;
    }

    /**
     * A cached row is returned as is, so text and field listeners are bound only once per position;
     * the delete listener is bound again each time with the current position.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Rows come from the activity's experienceViews map by position; convertView is never
        // used.
        View view = activity.experienceViews.get(position);
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.activity_inner_recruit_detail_item, null, false);
            activity.experienceViews.put(position, view);
            TextView startText = (TextView) view.findViewById(R.id.inner_reapply_detail_item_start);
            TextView endText = (TextView) view.findViewById(R.id.inner_reapply_detail_item_end);
            EditText companyText = (EditText) view.findViewById(R.id.inner_reapply_detail_item_company);
            EditText jobNameText = (EditText) view.findViewById(R.id.inner_reapply_detail_item_jobname);
            EditText jobContentText = (EditText) view.findViewById(R.id.inner_reapply_detail_item_jobcontent);
            EditText achievementText = (EditText) view.findViewById(R.id.inner_reapply_detail_item_achievement);
            TextView deleteText = (TextView) view.findViewById(R.id.inner_reapply_job_item_delete);
            view.findViewById(R.id.inner_reapply_detail_no_experience);
            JobExperience jobExperience = getExperience(position);
            // Dates show as six digits: four for the year, then two for the month.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMM", Locale.CHINA);
            // Rows whose JobExperience reports isNull keep the layout's empty fields.
            if (!jobExperience.isNull()) {
                startText.setText(format.format(jobExperience.getStartDate()));
                endText.setText(format.format(jobExperience.getEndDate()));
                // StringBuilder.append writes the text "null" for a null field.
                companyText.setText(new StringBuilder().append(jobExperience.getCompany()).toString());
                jobNameText.setText(new StringBuilder().append(jobExperience.getJobName()).toString());
                jobContentText.setText(new StringBuilder().append(jobExperience.getJobContent()).toString());
                achievementText.setText(new StringBuilder().append(jobExperience.getJobAchievement()).toString());
            }
            // Delete shows only when more than one experience exists, so the last row can't be
            // deleted here. Visibility is set only when the row is first built.
            if (activity.experienceList.size() > 1) {
                deleteText.setVisibility(View.VISIBLE);
            } else {
                deleteText.setVisibility(View.GONE);
            }
            // previousMonth starts one month before now and startMonth starts at now; both go to
            // the date click listeners.
            Calendar previousMonth = Calendar.getInstance();
            previousMonth.add(Calendar.MONTH, -1);
            Calendar startMonth = Calendar.getInstance();
            startMonth.add(Calendar.MONTH, 0);
            // For an existing recruit with a start date, previousMonth moves to day 1 of the shown
            // start month. The first four digits give the year and the rest minus one give the
            // zero-based month, so digits 03 become index 2.
            if (!activity.isNewRecruit) {
                // The length check keeps substring and parseInt off empty or short text.
                if ((jobExperience.getStartDate() != null) && (startText.getText().toString().length() > 5)) {
                    previousMonth.set(Integer.parseInt(startText.getText().toString().substring(0, 4)),
                            Integer.parseInt(startText.getText().toString().substring(4)) - 1, 1
                    );
                }
            }
            startText.setOnClickListener(new JobStartDateClickListener(this, startText, endText, previousMonth, jobExperience));
            endText.setOnClickListener(new JobEndDateClickListener(this, startText, endText, previousMonth, startMonth, jobExperience));
            // Each EditText gets a focus listener built on that same field, and a text watcher
            // given this adapter, the row's JobExperience and the field.
            companyText.setOnFocusChangeListener(new JobAchievementFocusListener(companyText));
            companyText.addTextChangedListener(new CompanyWatcher(this, jobExperience, companyText));
            jobNameText.setOnFocusChangeListener(new CompanyFocusListener(jobNameText));
            jobNameText.addTextChangedListener(new JobNameWatcher(this, jobExperience, jobNameText));
            jobContentText.setOnFocusChangeListener(new JobNameFocusListener(jobContentText));
            jobContentText.addTextChangedListener(new JobContentWatcher(this, jobExperience, jobContentText));
            achievementText.setOnFocusChangeListener(new JobContentFocusListener(achievementText));
            achievementText.addTextChangedListener(new JobAchievementWatcher(this, jobExperience, achievementText));
        }
        view.findViewById(R.id.inner_reapply_job_item_delete).setOnClickListener(new ExperienceDeleteClickListener(this, position));
        return view;
    }
}
