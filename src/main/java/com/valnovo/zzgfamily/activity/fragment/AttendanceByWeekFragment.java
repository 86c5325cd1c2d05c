/*
 * Lists attendance for the current Monday-to-Sunday week. It also holds loadAttendance, the shared
 * request helper that the month fragment calls too. onCreateView moves a Calendar to this week's
 * Monday and formats it, then adds six days to reach Sunday. It passes both dates to
 * loadAttendance with an AttendanceByWeekCallback, and showAttendanceDays refreshes the rows.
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
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attendance of the current week, Monday to Sunday.
 */
public class AttendanceByWeekFragment extends BaseFragment {

    private ListView listView;
    private final List<AttendanceDayStr> attendanceDays = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_by_month, container, false);
        listView = (ListView) view.findViewById(R.id.attendanceListView);
        listView.setAdapter(new AttendanceDayAdapter(getActivity(), attendanceDays));
        Calendar calendar = Calendar.getInstance();
        // Monday must become the first day of the week before DAY_OF_WEEK is set. In a
        // Sunday-first locale, setting Monday on a Sunday would otherwise land on the following
        // day instead of six days earlier.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String startDateStr = DateUtil.formatSlashDate(calendar.getTime());
        // Adding days rolls across month and year ends; for example, Monday 28 April gives Sunday
        // 4 May.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        loadAttendance(this, startDateStr, DateUtil.formatSlashDate(calendar.getTime()), new AttendanceByWeekCallback(this));
        return view;
    }

    /**
     * Static so that any BaseFragment can reuse the same endpoint. The dates arrive as already
     * formatted strings, and the token is read from the fragment's activity.
     */
    static void loadAttendance(BaseFragment fragment, String startDateStr, String endDateStr,
                               HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("startDateStr", startDateStr);
        params.put("endDateStr", endDateStr);
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), new HttpJsonAsyncOptions(true, "考勤信息加載中", true, RequestType.GET,
                Urls.queryAtteemploymenByEmpNoAndDateRegionStr.getValue(), params, AppHelper.getToken(fragment.getActivity()), callback));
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
