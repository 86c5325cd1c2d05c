/*
 * Date-picker callback for the leave form that formats the chosen date as yyyy-MM-dd and routes it
 * by pickerType. Types 0 to 2 write into a leave-row view and its bean as start date, single work
 * date or end date. Types 3 and 4 write into the fragment's own work-date and less-date fields and
 * leaveApply. Types 0 to 3 also ask the fragment for the employee's class info on that date.
 * Afterwards the save button is enabled and tagged true when the form is not new or a list has
 * changed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.util.DateUtil;

final class LeaveDatePickedListener implements DatePickerDialog.OnDateSetListener {

    private ApplyLeaveDetailFragmentNew fragment;
    private int pickerType;
    private View view;
    private LeaveApplyBB leaveBean;

    LeaveDatePickedListener(ApplyLeaveDetailFragmentNew fragment, int pickerType, View view, LeaveApplyBB leaveBean) {
        this.fragment = fragment;
        this.pickerType = pickerType;
        this.view = view;
        this.leaveBean = leaveBean;
    }

    @Override
    public void onDateSet(DatePicker view1, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so month is shifted by one and zero-padded: month 8
        // becomes 09, month 9 becomes 10, and day 5 becomes 05.
        String selectedDate = year + "-" + (month > 8 ? "" + (month + 1) : "0" + (month + 1)) + "-"
                + (dayOfMonth > 9 ? String.valueOf(dayOfMonth) : "0" + dayOfMonth);
        if (pickerType == 0) {
            // A new start date resets any chosen end date to the unselected text and re-enables
            // it. The day-count callbacks disable and darken that field when they auto-fill it.
            if (!fragment.unselectedText.equals(((TextView) view.findViewById(R.id.leave_end_date)).getText().toString())) {
                ((TextView) view.findViewById(R.id.leave_end_date)).setText(fragment.unselectedText);
                ((TextView) view.findViewById(R.id.leave_end_date)).setEnabled(true);
                ((TextView) view.findViewById(R.id.leave_end_date)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_black));
            }
            ((TextView) view.findViewById(R.id.leave_start_date)).setText(selectedDate);
            leaveBean.setScheduleStartDate(DateUtil.parseDashDate(selectedDate));
            // Clears the bean's end date to match the reset field.
            leaveBean.setScheduleEndDate(null);
            fragment.queryEmpClsInfo(selectedDate, "0", leaveBean, view);
        } else if (pickerType == 1) {
            ((TextView) view.findViewById(R.id.work_start_date)).setText(selectedDate);
            leaveBean.setScheduleStartDate(DateUtil.parseDashDate(selectedDate));
            // A single work date is both the start and end of the schedule.
            leaveBean.setScheduleEndDate(DateUtil.parseDashDate(selectedDate));
            fragment.queryEmpClsInfo(selectedDate, "2", leaveBean, view);
        } else if (pickerType == 2) {
            // Class info for the end date is requested before the field is written. queryLeaveDays
            // then receives the start field's text and the new end date.
            fragment.queryEmpClsInfo(selectedDate, "1", leaveBean, view);
            ((TextView) view.findViewById(R.id.leave_end_date)).setText(selectedDate);
            leaveBean.setScheduleEndDate(DateUtil.parseDashDate(selectedDate));
            fragment.queryLeaveDays(((TextView) view.findViewById(R.id.leave_start_date)).getText().toString(), selectedDate, leaveBean, view);
        } else if (pickerType == 3) {
            // Passes no row view or bean, since this picker fills the fragment's own fields.
            fragment.queryEmpClsInfo(selectedDate, "3", null, null);
            fragment.mWorkDate.setText(selectedDate);
            fragment.leaveApply.setScheduleStartDate(DateUtil.parseDashDate(selectedDate));
        } else if (pickerType == 4) {
            fragment.mLessDate.setText(selectedDate);
            fragment.leaveApply.setScheduleEndDate(DateUtil.parseDashDate(selectedDate));
        }
        // Any date edit enables save on an existing form. A new form gets it only when listChanged
        // is set.
        if (!fragment.isNewForm) {
            fragment.mBaoCun.setEnabled(true);
            fragment.mBaoCun.setTag(true);
        }
        if (fragment.listChanged) {
            fragment.mBaoCun.setEnabled(true);
            fragment.mBaoCun.setTag(true);
        }
    }
}
