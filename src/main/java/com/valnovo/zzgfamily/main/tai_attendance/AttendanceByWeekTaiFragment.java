/*
 * Requests attendance for the Monday-to-Sunday week around today when its view is created, reusing
 * the month fragment's layout and list id. The range is worked out on a Calendar whose weeks begin
 * on Sunday. The start is that week's Monday, and the end is the Sunday one week after the week's
 * first day, which is six days after the Monday. WeekAttendanceCallback handles the reply.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AttendanceByWeekTaiFragment extends BaseFragment {

	List<AtteedanceTaiInfo> attendanceList;
	
		private String startDateStr, endDateStr;
	
	ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View _view = inflater.inflate(R.layout.fragment_attendance_by_month, container, false);
		
			listView = (ListView) _view.findViewById(R.id.attendanceListView);
			attendanceList = new ArrayList<>();
	
			Calendar calendar = Calendar.getInstance();
			calendar.setFirstDayOfWeek(Calendar.SUNDAY);
			// Gives the short weekday name in the China locale, which the check below compares
			// with a fixed text to detect Sunday.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE", Locale.CHINA);
			String dayStr = simpleDateFormat.format(new Date());
			// Calendar weeks are set to start on Sunday, so on a Sunday the step back keeps
			// Monday in the week just ending.
			if(dayStr.equals("周日")){
				calendar.add(Calendar.WEEK_OF_YEAR, -1);
			}
			
			simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
			// DAY_OF_WEEK 2 is Calendar.MONDAY, and setting it stays inside the same Sunday-first
			// week; on a Wednesday, for example, it moves back two days.
			calendar.set(Calendar.DAY_OF_WEEK, 2);
			startDateStr = simpleDateFormat.format(calendar.getTime());
			// 1 is Calendar.SUNDAY, the first day of that week and one day before the Monday.
			// Adding a week then lands on the Sunday six days after the Monday.
			calendar.set(Calendar.DAY_OF_WEEK, 1);
			calendar.add(Calendar.WEEK_OF_YEAR, 1);
			endDateStr = simpleDateFormat.format(calendar.getTime());
			loadAttendance(startDateStr, endDateStr);
		return _view;
	}
	
	private void loadAttendance(String startDateStr, String endDateStr) {
		RequestType requestType = RequestType.GET;

		String url = Urls.queryAtteemploymenTaiStr.getValue();

		String token = AppHelper.getToken(getActivity());

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("startDateStr", startDateStr);
		params.put("endDateStr", endDateStr);

		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, "", false, requestType, url, params, token,
				new WeekAttendanceCallback(this));

		HttpJsonAsyncTask.startRequest(getActivity(), options);
	}
	
}
