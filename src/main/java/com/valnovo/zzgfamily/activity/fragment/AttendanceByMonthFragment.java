/*
 * Lists attendance records for the current calendar month. onCreateView builds the list over
 * attendanceDays. It then passes the month's first and last day from DateUtil to
 * AttendanceByWeekFragment.loadAttendance, along with an AttendanceByMonthCallback bound to this
 * fragment. showAttendanceDays swaps in a new set of rows and refreshes the adapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.AttendanceDayAdapter;
import com.valnovo.zzgfamily.bean.AttendanceDayStr;
import com.valnovo.zzgfamily.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Attendance of the current month, first to last day.
 */
public class AttendanceByMonthFragment extends BaseFragment {

    private ListView listView;
    /**
     * Shared with the adapter; only its contents change, never the reference.
     */
    private final List<AttendanceDayStr> attendanceDays = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_by_month, container, false);
        listView = (ListView) view.findViewById(R.id.attendanceListView);
        listView.setAdapter(new AttendanceDayAdapter(getActivity(), attendanceDays));
        // Taken when the view is built, so on 15 March, for example, the range is 1 to 31 March.
        Calendar calendar = Calendar.getInstance();
        AttendanceByWeekFragment.loadAttendance(this, DateUtil.firstDayOfMonth(calendar), DateUtil.lastDayOfMonth(calendar),
                new AttendanceByMonthCallback(this));
        return view;
    }

    /**
     * A null list clears the rows, and the adapter is refreshed either way.
     */
    final void showAttendanceDays(List<AttendanceDayStr> days) {
        attendanceDays.clear();
        if (days != null)
            attendanceDays.addAll(days);
        ((AttendanceDayAdapter) listView.getAdapter()).notifyDataSetChanged();
    }
}
