/*
 * Shows one year of attendance counts for the host ChuqinActivity. When the view is created, the
 * fragment starts at the current year, sets the range from January 1 of that year to January 1 of
 * the next, and passes it to the host through onDateChanged. The previous, next and picker
 * listeners are built with this fragment, whose year, startDate, endDate and datePickerDialog
 * fields are package-visible. setCountData then replaces the contents of both adapter lists and
 * writes the day and hour totals.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ChuqinActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.Atteemployment;
import com.valnovo.zzgfamily.bean.LavDetail;
import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.YearPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Attendance statistics of one year: work days, attendance exceptions and leave by type (each opens
 * ChuqinExceptionActivity), and overtime hours.
 */
public class CountInfoByYearFragment extends BaseFragment {

    int year;
    String startDate;
    String endDate;
    TextView dateText;
    DatePickerDialog datePickerDialog;
    ChuqinActivity dateChangeListener;
    private TextView workDayText, overtimeText;
    private final List<Atteemployment> atteemployments = new ArrayList<>();
    private final List<LavDetail> lavDetails = new ArrayList<>();
    private AttendanceYearAdapter attendanceAdapter;
    private LeaveYearAdapter leaveAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_count_info, container, false);
        // The host must be a ChuqinActivity; any other activity makes this cast throw
        // ClassCastException.
        dateChangeListener = (ChuqinActivity) getActivity();
        dateText = (TextView) view.findViewById(R.id.countDateText);
        workDayText = (TextView) view.findViewById(R.id.countWorkDayText);
        overtimeText = (TextView) view.findViewById(R.id.countOvertimeText);
        attendanceAdapter = new AttendanceYearAdapter(this, getActivity(), atteemployments);
        leaveAdapter = new LeaveYearAdapter(this, getActivity(), lavDetails);
        ((ListView) view.findViewById(R.id.countAttendanceList)).setAdapter(attendanceAdapter);
        ((ListView) view.findViewById(R.id.countLeaveList)).setAdapter(leaveAdapter);
        view.findViewById(R.id.countPrevView).setOnClickListener(new PreviousYearClickListener(this));
        view.findViewById(R.id.countNextView).setOnClickListener(new NextYearClickListener(this));
        dateText.setOnClickListener(new YearPickerClickListener(this));

        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        year = calendar.get(Calendar.YEAR);
        dateText.setText(year + "年");
        startDate = year + "/1/1";
        // The end is January 1 of year+1, so the range spans the twelve months of the chosen year.
        endDate = (year + 1) + "/1/1";
        // The DatePickerDialog constructor takes a full date, so the current zero-based Calendar
        // month and day 1 are passed along with the year.
        datePickerDialog = new YearPickerDialog(getActivity(), new YearDateSetListener(this), year, calendar.get(Calendar.MONTH), 1);
        dateChangeListener.onDateChanged(startDate, endDate);
        return view;
    }

    /**
     * Clears the counts shown for the previous period.
     */
    final void refresh() {
        atteemployments.clear();
        lavDetails.clear();
        // The adapters are notified after clearing, so the ListViews never lay out positions that
        // no longer exist.
        attendanceAdapter.notifyDataSetChanged();
        leaveAdapter.notifyDataSetChanged();
        workDayText.setText("");
        overtimeText.setText("");
    }

    public final void setCountData(List<Atteemployment> atteemploymentList, List<LavDetail> lavDetailList,
                                   List<OmsList90Days> omsList, Double workDayCount) {
        // Clearing first makes each call a replacement rather than an append; a null list argument
        // throws at addAll once the clear has already run.
        refresh();
        atteemployments.addAll(atteemploymentList);
        lavDetails.addAll(lavDetailList);
        attendanceAdapter.notifyDataSetChanged();
        leaveAdapter.notifyDataSetChanged();
        float hours = 0;
        for (OmsList90Days oms : omsList) {
            // Entries without wkTime are skipped, because adding a null would throw on unboxing.
            // For wkTime values of 1.5, null and 2, the sum is 3.5.
            if (oms.getWkTime() != null)
                hours += oms.getWkTime();
        }
        workDayText.setText("出勤天数:" + LoginUserStore.round(workDayCount, 3) + "天");
        overtimeText.setText("加班时数:" + LoginUserStore.round(Float.valueOf(hours), 2) + "H");
    }
}
