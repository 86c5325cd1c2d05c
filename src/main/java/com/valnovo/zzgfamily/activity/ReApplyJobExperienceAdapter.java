/*
 * Backs the job-experience list of the reapply screen with the activity's experiences list. It
 * builds one row view per entry and caches it by index in the activity's experienceViews. Each
 * row's date fields open year-month pickers through showStartDatePicker and showEndDatePicker,
 * whose limits keep the end between the start month and the current month. Chosen dates and typed
 * text flow back into the row's JobExperience through the listener classes, which reach the
 * activity via the activity field to re-enable saving.
 */
package com.valnovo.zzgfamily.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.JobExperience;
import com.valnovo.zzgfamily.view.YearMonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class ReApplyJobExperienceAdapter extends BaseAdapter {
    /**
     * Both pickers are held in fields but rebuilt on every show call.
     */
    private YearMonthPickerDialog startPicker;
    private YearMonthPickerDialog endPicker;
    /**
     * Read by the date and text listeners for submitted, saveButton and the context for colours.
     */
    final InReApplyJobActivity activity;

    ReApplyJobExperienceAdapter(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the number of days in a 0-based month, e.g. year 2020 with month 1 gives 29.
     */
    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 first. Otherwise a current day of 31 combined with February would
        // roll over into March, and March's 31 days would be returned.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return daysInMonth;
    }

    /**
     * Builds a fresh end picker that opens on the start's year and month. Its selectable range
     * runs from the last day of the start month to the last day of the current month, and it is
     * then moved to the stored end month.
     */
    public final void showEndDatePicker(final TextView endTimeText, Calendar startTime, final Calendar endCalendar, final JobExperience jobExperience) {
        endPicker = new YearMonthPickerDialog(activity, new ExperienceEndDateSetListener(this, endCalendar, jobExperience, endTimeText), startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), 1);

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.MONTH, 0);
        // Moves to the last day of the current month, so every day of that month stays selectable.
        maxCalendar.set(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH), daysInMonth(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH)));
        endPicker.getDatePicker().setMaxDate(maxCalendar.getTime().getTime());

        Calendar minCalendar = Calendar.getInstance();
        // The earliest allowed end is the last day of the start month. For a start of May 2018 the
        // minimum is 2018-05-31, so the end may fall in the start month but never before it.
        minCalendar.set(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), daysInMonth(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH)));
        endPicker.getDatePicker().setMinDate(minCalendar.getTime().getTime());
        endPicker.show();
        // The picker is moved from the start month to the row's saved end month after it is shown.
        endPicker.updateDate(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), 1);
    }

    /**
     * Builds a fresh start picker on the row's start month. The latest selectable start lies in
     * the month before the current one, with its day taken from the length of the start calendar's
     * month.
     */
    public final void showStartDatePicker(final TextView startTimeText, final TextView endTimeText, final Calendar startCalendar, final JobExperience jobExperience) {
        startPicker = new YearMonthPickerDialog(activity, new StartDateSetListener(this, startCalendar, jobExperience, startTimeText, endTimeText), startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), 1);
        Calendar currentCalendar = Calendar.getInstance();
        Calendar lastCalendar = Calendar.getInstance();
        // Month minus one in January is -1, which Calendar resolves to December of the previous
        // year.
        lastCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) - 1, daysInMonth(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH)));
        DatePicker datePicker = startPicker.getDatePicker();
        datePicker.setMaxDate(lastCalendar.getTime().getTime());
        startPicker.show();
        startPicker.updateDate(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), 1);
    }

    /**
     * The count follows the activity's experiences list, which the recommend and delete callbacks
     * replace or shrink.
     */
    @Override
    public final int getCount() {
        return activity.experiences.size();
    }

    @Override
    public final Object getItem(int index) {
        return activity.experiences.get(index);
    }

    /**
     * The position doubles as the id, so ids move when a row is removed.
     */
    @Override
    public final long getItemId(int index) {
        return index;
    }

    /**
     * Returns the cached row for this index, or inflates and wires a new one the first time an
     * index is seen.
     */
    @Override
    public final View getView(int index, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored; each index keeps its own inflated row, so typed
        // text and listeners persist with the row.
        View itemView = activity.experienceViews.get(index);
        if (itemView == null) {
            itemView = activity.getLayoutInflater().inflate(R.layout.activity_reapply_job_experience_item, null, false);
            activity.experienceViews.put(index, itemView);
            TextView startTimeText = (TextView) itemView.findViewById(R.id.tv_start_time);
            TextView endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
            EditText companyEt = (EditText) itemView.findViewById(R.id.et_company);
            EditText jobNameEt = (EditText) itemView.findViewById(R.id.et_job_name);
            EditText jobContentEt = (EditText) itemView.findViewById(R.id.et_job_content);
            EditText jobAchieveEt = (EditText) itemView.findViewById(R.id.et_job_achieve);
            TextView deleteTxt = (TextView) itemView.findViewById(R.id.tv_reapply_delete);
            JobExperience job = activity.experiences.get(index);
            // Fields are filled from the bean only when isNull() is false; otherwise the row
            // starts empty.
            if (!job.isNull()) {
                // Both dates appear as yyyy-MM-dd, the form the start-date parsing below splits
                // on.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                startTimeText.setText(dateFormat.format(job.getStartDate()));
                endTimeText.setText(dateFormat.format(job.getEndDate()));
                // Appending "" turns each value into a String; a null value shows as the text
                // null.
                companyEt.setText(job.getCompany() + "");
                jobNameEt.setText(job.getJobName() + "");
                jobContentEt.setText(job.getJobContent() + "");
                jobAchieveEt.setText(job.getJobAchievement() + "");
            }

            // editable is read only while a row is first built, so cached rows keep the state they
            // had then.
            startTimeText.setEnabled(activity.editable);
            endTimeText.setEnabled(activity.editable);
            companyEt.setEnabled(activity.editable);
            jobNameEt.setEnabled(activity.editable);
            jobContentEt.setEnabled(activity.editable);
            jobAchieveEt.setEnabled(activity.editable);

            deleteTxt.setEnabled(activity.editable);
            // Read-only rows grey out the dates and the delete link; editable rows show black
            // dates and a red delete link.
            if (!activity.editable) {
                startTimeText.setTextColor(Color.GRAY);
                endTimeText.setTextColor(Color.GRAY);
                deleteTxt.setTextColor(Color.GRAY);
            } else {
                startTimeText.setTextColor(Color.BLACK);
                endTimeText.setTextColor(Color.BLACK);
                deleteTxt.setTextColor(Color.RED);
            }
            Calendar startCalendar = Calendar.getInstance();
            // The default start is one month ago.
            startCalendar.add(Calendar.MONTH, -1);
            if (!activity.submitted && !startTimeText.getText().toString().equals("")) {
                // text is "yyyy-MM-dd" with a 1-based month; Calendar months are 0-based
                String[] startTime = startTimeText.getText().toString().split("-");
                // For example, "2018-05-20" becomes year 2018, month index 4, day 20.
                startCalendar.set(Integer.parseInt(startTime[0]), Integer.parseInt(startTime[1]) - 1, Integer.parseInt(startTime[2]));
            }
            // Unlike the start, the end also defaults to one month ago and is never read back from
            // its text.
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.add(Calendar.MONTH, -1);
            // The same startCalendar object is handed to the start and end click listeners.
            startTimeText.setOnClickListener(new DatePickerClickListener(this, startTimeText, endTimeText, startCalendar, job));
            endTimeText.setOnClickListener(new EndDateClickListener(this, startTimeText, endTimeText, startCalendar, endCalendar, job));
            // Each edit field gets its own focus listener and a text watcher bound to this row's
            // job bean.
            companyEt.setOnFocusChangeListener(new EditFocusGravityListener(companyEt));
            companyEt.addTextChangedListener(new CompanyTextWatcher(this, job, companyEt));
            jobNameEt.setOnFocusChangeListener(new EditFocusGravityListenerTwo(jobNameEt));
            jobNameEt.addTextChangedListener(new JobNameTextWatcher(this, job, jobNameEt));
            jobContentEt.setOnFocusChangeListener(new EditFocusGravityListenerThree(jobContentEt));
            jobContentEt.addTextChangedListener(new JobContentTextWatcher(this, job, jobContentEt));
            // On the achievement field, the gravity listener aligns text left while focused and
            // right otherwise.
            jobAchieveEt.setOnFocusChangeListener(new EditTextGravityFocusListener(jobAchieveEt));
            jobAchieveEt.addTextChangedListener(new AchievementTextWatcher(this, job, jobAchieveEt));
        }
        // Bound again on each call, so a row moved up by a delete carries its current index.
        itemView.findViewById(R.id.tv_reapply_delete).setOnClickListener(new ConfirmDeleteClickListener(this, index));
        // The long-press delete listener is likewise rebuilt with the current index on each call.
        itemView.setOnLongClickListener(new DeleteLongClickListener(this, index));
        return itemView;
    }
}
