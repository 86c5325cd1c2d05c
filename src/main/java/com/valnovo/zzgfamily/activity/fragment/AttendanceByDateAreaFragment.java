/*
 * Lists a user's attendance days in a ListView whose header holds start and end date labels and a
 * calendar. onCreateView wires the calendar's date changes, a date picker dialog and the calendar
 * title click to listener objects that each receive this fragment. queryByStartDate and
 * queryByDateRegion send GET requests with the token and two date strings, passing responses to
 * AttendanceByDateAreaCallback or AttendanceDayCallback respectively. displayAttendance replaces
 * the listed rows in place, and validateDateRange reorders the two dates when it is called with
 * them reversed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AttendanceByDateAreaFragment extends BaseFragment {

    private ListView listView;
    TextView startDateText;
    TextView endDateText;
    MaterialCalendarView calendarView;
    Date startDate;
    Date endDate;
    DatePickerDialog datePickerDialog;
    boolean autoLoad = true;

    /**
     * Static so that listeners can start the query with an explicit fragment. Both dates are
     * formatted by DateUtil.formatSlashDate, so neither may be null.
     */
    static void queryByStartDate(AttendanceByDateAreaFragment fragment, Date startDate, Date endDate) {
        RequestType requestType = RequestType.GET;
        String url = Urls.queryAtteemploymentByEmpNoAndStartDate.getValue();
        String token = AppHelper.getToken(fragment.getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("startDateStr", DateUtil.formatSlashDate(startDate));
        params.put("endDateStr", DateUtil.formatSlashDate(endDate));
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "考勤信息加載中", true,
                requestType, url, params, token, new AttendanceByDateAreaCallback(fragment));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
    }

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_attendance_by_datearea, container, false);
        View headerView = inflater.inflate(R.layout.fragment_attendance_by_datearea_listheader, null, false);
        listView = (ListView) rootView.findViewById(R.id.lv_attendance_area);
        // The header is added before setAdapter, so ListView wraps the adapter in a
        // HeaderViewListAdapter; displayAttendance relies on that wrapper when it casts.
        listView.addHeaderView(headerView);
        listView.setAdapter(new AttendanceDayAdapter(getActivity(), new ArrayList<AttendanceDayStr>()));
        startDateText = (TextView) headerView.findViewById(R.id.tv_attendance_bydate_startdate);
        endDateText = (TextView) headerView.findViewById(R.id.tv_attendance_bydate_enddate);
        calendarView = (MaterialCalendarView) headerView.findViewById(R.id.cv_apply_leave);

        Date date = new Date();
        calendarView.setOnDateChangedListener(new CalendarDaySelectListener(this));
        // The month argument 0 is the first month, since DatePickerDialog months are zero-based;
        // setting the max date to now stops future days from being picked.
        datePickerDialog = new CustomerDaterPickerDialog(getActivity(), new DatePickerDateSetListener(this), 1970, 0, 1);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        calendarView.getTitle().setOnClickListener(new CalendarPickButtonListener(this));
        return rootView;
    }

    /**
     * Unwraps the header wrapper to reach the AttendanceDayAdapter, then clears and refills the
     * list returned by getItems. This assumes getItems returns the adapter's live list, so
     * notifyDataSetChanged shows the new rows.
     */
    public final void displayAttendance(List<AttendanceDayStr> attendances) {
        ListAdapter adapter = listView.getAdapter();
        AttendanceDayAdapter areaAdapter = (AttendanceDayAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<AttendanceDayStr> items = areaAdapter.getItems();
        items.clear();
        // A null list leaves the rows cleared, so the list shows only the header.
        if (attendances != null)
            items.addAll(attendances);
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * The strings are sent exactly as given, so the caller must supply them already in the format
     * the server expects.
     */
    public final void queryByDateRegion(String startDate, String endDate) {
        RequestType requestType = RequestType.GET;
        String url = Urls.queryAtteemploymenByEmpNoAndDateRegionStr.getValue();
        String token = AppHelper.getToken(getActivity());
        SimpleDateFormat datefmt = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        Map<String, Object> params = new HashMap<>();
        params.put("startDateStr", startDate);
        params.put("endDateStr", endDate);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, "", false,
                requestType, url, params, token, new AttendanceDayCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * A range picked end first is turned round, so the query always runs from the earlier date.
     */
    final void validateDateRange(Date start, Date end) {
        // Swaps only when both dates are set and end is strictly earlier; equal dates or a null
        // date leave the fields and labels unchanged. It updates the fields and labels but does
        // not start a query.
        if (start != null && end != null && end.before(start)) {
            startDate = end;
            endDate = start;
            startDateText.setText(DateUtil.formatSlashDate(startDate));
            endDateText.setText(DateUtil.formatSlashDate(endDate));
        }
    }
}
