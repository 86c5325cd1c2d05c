/*
 * Requests attendance for the calendar month that contains today as soon as its view is created,
 * using the list layout it shares with the week view. The range runs from the first of this month
 * to the first of the next month. Both dates are written as year/month/day without zero padding,
 * and MonthAttendanceCallback handles the reply.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.AtteedanceTaiInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AttendanceByMonthTaiFragment extends BaseFragment {

	List<AtteedanceTaiInfo> attendanceList;

	/**
	 * Kept as fields after onCreateView computes them.
	 */
	private String startDateStr, endDateStr;

		ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View _view = inflater.inflate(R.layout.fragment_attendance_by_month, container, false);

		
		listView = (ListView) _view.findViewById(R.id.attendanceListView);
		attendanceList = new ArrayList<>();

		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so adding one gives a value from 1 to 12.
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		// December rolls over into the next year: month 12 of year Y gives Y/12/1 to (Y+1)/1/1.
		// Any other month m gives Y/m/1 to Y/(m+1)/1, for example Y/3/1 to Y/4/1.
		int nextMonth = month == 12 ? 1 : month + 1;
		int nextYear = month == 12 ? year + 1 : year;
		startDateStr = year + "/" + month + "/1";
		endDateStr = nextYear + "/" + nextMonth + "/1";

		loadAttendance(startDateStr, endDateStr);

		return _view;
	}
	
	/**
	 * Private here, unlike in the range and day fragments, because only onCreateView calls it.
	 */
	private void loadAttendance(String startDateStr, String endDateStr) {
		RequestType requestType = RequestType.GET;

		String url = Urls.queryAtteemploymenTaiStr.getValue();

		String token = AppHelper.getToken(getActivity());

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("startDateStr", startDateStr);
		params.put("endDateStr", endDateStr);

		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, "", false, requestType, url, params, token,
				new MonthAttendanceCallback(this));

		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}

}
