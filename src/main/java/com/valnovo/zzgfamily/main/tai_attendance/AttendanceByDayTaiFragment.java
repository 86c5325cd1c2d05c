/*
 * Shows one day's attendance, with a calendar for choosing another day, starting from a date
 * passed in through the fragment arguments. newInstance stores that date as epoch millis, and
 * onCreate restores it, keeping the current time when the stored value is not positive.
 * onCreateView at once requests that single day by using it as both the start and the end of the
 * range. Calendar taps, the date dialog and the title click go through separate listener classes
 * that receive this fragment, and replies go to DayAttendanceCallback.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.AtteedanceDayTai;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.ListViewForScrollView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceByDayTaiFragment extends BaseFragment implements com.prolificinteractive.materialcalendarview.OnMonthChangedListener {

	/**
	 * Created empty each time the view is built; the reply callback fills it.
	 */
	List<AtteedanceDayTai> attendanceList;

	MaterialCalendarView calendarView;
	ListViewForScrollView listView;
	DatePickerDialog datePickerDialog;
	TextView weekTitleView, dateTitleView;
	LinearLayout dayContainer;

	/**
	 * Defaults to the moment the fragment is constructed; onCreate replaces it only with a
	 * positive stored time.
	 */
	private Date initDate = new Date();

	public static AttendanceByDayTaiFragment newInstance(Date initDate) {
		Bundle args = new Bundle();
		// A null date is stored as 0, which onCreate treats as no date. The key is prefixed with
		// the class name to keep it distinct.
		args.putLong(AttendanceByDayTaiFragment.class.getName() + ".init_Date",
				initDate == null ? 0L : initDate.getTime());
		AttendanceByDayTaiFragment fragment = new AttendanceByDayTaiFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getLong returns a primitive that is boxed here, so initTime is never null. A missing key
		// yields 0, which keeps the default date.
		Long initTime = this.getArguments().getLong(AttendanceByDayTaiFragment.class.getName() + ".init_Date");
		if (initTime != null && initTime > 0) {
			this.initDate = new Date(initTime);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View _view = inflater.inflate(R.layout.fragment_attendance_by_day, container, false);
		weekTitleView = (TextView) _view.findViewById(R.id.weekTitleView);
		dateTitleView = (TextView) _view.findViewById(R.id.dateTitleView);
		dayContainer = (LinearLayout) _view.findViewById(R.id.dayContainer);
		calendarView = (MaterialCalendarView) _view.findViewById(R.id.calendarView);
		listView = (ListViewForScrollView) _view.findViewById(R.id.listView);
		attendanceList = new ArrayList<>();
		calendarView.setMonthChangeListener(this);
		calendarView.setOnDateChangedListener(new CalendarDateListener(this));
		// Uses the same day for start and end, formatted with DateUtil.formatSlashDate. Loading
		// starts before the date dialog and the title listener are set up.
		loadAttendance(DateUtil.formatSlashDate(initDate), DateUtil.formatSlashDate(initDate));
		datePickerDialog = new CustomerDaterPickerDialog(getActivity(), new DatePickerListener(this), 1970, 0, 1);
		calendarView.getTitle().setOnClickListener(new PickDateClickListener(this));
		return _view;
	}

	//日历月份改变时不做处理
	@Override
	public final void onMonthChanged(CalendarDay day) {
	}

	/**
	 * Builds the same request as the range fragment but sends it to the day endpoint;
	 * DayAttendanceCallback handles the reply asynchronously.
	 */
	public final void loadAttendance(String startDateStr, String endDateStr) {
		RequestType requestType = RequestType.GET;

		String url = Urls.queryAtteeDayTaiStr.getValue();

		String token = AppHelper.getToken(getActivity());

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("startDateStr", startDateStr);
		params.put("endDateStr", endDateStr);

		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, "", false, requestType, url, params, token,
				new DayAttendanceCallback(this));

		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}
}
