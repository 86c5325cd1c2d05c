/*
 * Shows one day's attendance records under a month calendar. onCreate reads the start date from
 * the arguments written by newInstance. onCreateView wires the calendar, a date-picker dialog and
 * the title click to helper listeners, and selects that date. It then loads the day's rows through
 * selectDate and requests the whole month through loadDateRange. The two loads use different
 * endpoints and callbacks, and showAttendanceDays replaces the rows behind the list's adapter.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.AttendanceDayAdapter;
import com.valnovo.zzgfamily.bean.AttendanceDayStr;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attendance of one day, picked on a month calendar that marks worked and absent days.
 */
public class AttendanceByDayFragment extends BaseFragment {

    /**
     * Set in onCreateView and null before the view exists.
     */
    MaterialCalendarView calendarView;
    /**
     * Built in onCreateView with 1 January 1970 as its initial date and the current moment as the
     * latest date that can be picked.
     */
    DatePickerDialog datePickerDialog;
    private ListView listView;
    /**
     * Backing list handed to AttendanceDayAdapter; showAttendanceDays clears and refills it in
     * place, so the adapter keeps the same reference.
     */
    private final List<AttendanceDayStr> attendanceDays = new ArrayList<>();
    /**
     * Defaults to the moment of creation, and onCreate replaces it only with a positive stored
     * time.
     */
    private Date initDate = new Date();

    public static AttendanceByDayFragment newInstance(Date initDate) {
        Bundle args = new Bundle();
        // A null date is stored as 0, which onCreate treats as no date.
        args.putLong(AttendanceByDayFragment.class.getName() + ".init_Date", initDate == null ? 0L : initDate.getTime());
        AttendanceByDayFragment fragment = new AttendanceByDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key read as 0, so the default of now is kept; a date at
        // or before the epoch is also dropped.
        long initTime = getArguments() == null ? 0L : getArguments().getLong(AttendanceByDayFragment.class.getName() + ".init_Date");
        if (initTime > 0)
            initDate = new Date(initTime);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_by_day, container, false);
        calendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new AttendanceDayAdapter(getActivity(), attendanceDays));
        calendarView.setOnDateChangedListener(new AttendanceByDayDateSelectListener(this));
        // DatePickerDialog months are zero-based, so 1970, 0, 1 is 1 January 1970.
        datePickerDialog = new CustomerDaterPickerDialog(getActivity(), new AttendanceDatePickerListener(this), 1970, 0, 1);
        // Caps selection at the current instant, so future days cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        calendarView.getTitle().setOnClickListener(new AttendanceTodayClickListener(this));
        calendarView.setSelectedDate(initDate);
        // The start day's rows are requested directly here.
        selectDate(initDate);
        // Month bounds come from the start date; for example, 15 March gives the first and last
        // days of March.
        loadDateRange(DateUtil.firstDayOfMonth(DateUtil.toCalendar(initDate)), DateUtil.lastDayOfMonth(DateUtil.toCalendar(initDate)));
        return view;
    }

    /**
     * Loads the attendance of the one day.
     */
    final void selectDate(Date date) {
        // A null date sends no request and leaves the list unchanged.
        if (date == null)
            return;
        Map<String, Object> params = new HashMap<>();
        // Start and end are the same slash-formatted date, so the range covers exactly that one
        // day.
        params.put("startDateStr", DateUtil.formatSlashDate(date));
        params.put("endDateStr", DateUtil.formatSlashDate(date));
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "考勤信息加載中", true, RequestType.GET,
                Urls.queryAtteemploymenByEmpNoAndDateRegionStr.getValue(), params, AppHelper.getToken(getActivity()),
                new AttendanceDayStrCallback(this)));
    }

    /**
     * Loads the month's records to mark the calendar.
     */
    final void loadDateRange(String startDateStr, String endDateStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("startDateStr", startDateStr);
        params.put("endDateStr", endDateStr);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, "", false, RequestType.GET,
                Urls.queryAtteemploymentByEmpNoAndStartDate.getValue(), params, AppHelper.getToken(getActivity()),
                new AttendanceByDayEmploymentCallback(this)));
    }

    /**
     * A null list empties the rows instead of failing, and the adapter is told to redraw
     * afterwards.
     */
    final void showAttendanceDays(List<AttendanceDayStr> days) {
        attendanceDays.clear();
        if (days != null)
            attendanceDays.addAll(days);
        ((AttendanceDayAdapter) listView.getAdapter()).notifyDataSetChanged();
    }
}
