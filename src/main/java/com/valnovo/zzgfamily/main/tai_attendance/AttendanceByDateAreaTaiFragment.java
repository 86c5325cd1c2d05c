/*
 * Lets the user pick a start day and an end day, then requests attendance records for that range.
 * Days can be picked by tapping the calendar in the list header, or in a date dialog opened from
 * the calendar title. The two listeners share startDate, endDate, the two labels and
 * selectingStart, so picks alternate between the start and the end, and the second pick calls
 * loadAttendance. AttendanceResponseCallback then refills attendanceList in place and notifies the
 * adapter that sits behind the header wrapper.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.AtteedanceTaiInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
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

public class AttendanceByDateAreaTaiFragment extends BaseFragment {

	List<AtteedanceTaiInfo> attendanceList;

	ListView listView;
	
	/**
	 * These fields are package-private so that the listener and callback classes in this package
	 * can read and write them directly.
	 */
	Date startDate;
	TextView startDateView;
	Date endDate;
	TextView endDateView;
	/**
	 * True while the next picked day is the start of the range; both listeners flip it after each
	 * pick.
	 */
	boolean selectingStart = true;

	MaterialCalendarView calendarView;
	DatePickerDialog datePickerDialog;

	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View _view = inflater.inflate(R.layout.fragment_attendance_by_date_area, container, false);
		View headerView = inflater.inflate(R.layout.item_tai_date_area_header, null, false);
		
		listView = (ListView) _view.findViewById(R.id.listView);
		
		attendanceList = new ArrayList<>();
		// The header holds the calendar and the range labels. Once a header is added, the ListView
		// wraps the adapter in a HeaderViewListAdapter, so the callback has to unwrap it.
		listView.addHeaderView(headerView);
		// The adapter keeps this same list, so the callback's clear and add calls on it appear
		// after notifyDataSetChanged.
		listView.setAdapter(new AttendanceInfoAdapter(getActivity(), attendanceList));
		startDateView = (TextView) headerView.findViewById(R.id.startDateView);
		endDateView = (TextView) headerView.findViewById(R.id.endDateView);
		
		calendarView = (MaterialCalendarView) headerView.findViewById(R.id.calendarView);
		calendarView.setOnDateChangedListener(new DateRangeSelectListener(this));
		// The initial date is only a starting value; CalendarTitleClickListener moves the picker
		// to the calendar's current date each time the dialog opens.
		datePickerDialog = new CustomerDaterPickerDialog(getActivity(), new DatePickerDateSetListener(this), 1970, 0, 1);
		// Days after the current moment cannot be chosen in the dialog.
		datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
		calendarView.getTitle().setOnClickListener(new CalendarTitleClickListener(this));
		return _view;
	}
	
	/**
	 * Sends a GET with the two slash-formatted day strings as startDateStr and endDateStr, plus
	 * the stored token. The reply is handled asynchronously, so this method returns before the
	 * list changes.
	 */
	public final void loadAttendance(String startDateStr, String endDateStr) {
		RequestType requestType = RequestType.GET;

		String url = Urls.queryAtteemploymenTaiStr.getValue();

		String token = AppHelper.getToken(getActivity());

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("startDateStr", startDateStr);
		params.put("endDateStr", endDateStr);

		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, "", false, requestType, url, params, token,
				new AttendanceResponseCallback(this));

		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}

	

}
