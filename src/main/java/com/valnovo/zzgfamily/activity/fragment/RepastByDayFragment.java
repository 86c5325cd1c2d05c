/*
 * Shows one employee's card spending for a chosen day, along with that month's and that year's
 * totals. onCreate records today's date in the year, month and dayOfMonth fields. onCreateView
 * inflates the layout and, after a 100 ms delay, hands it and a loading mask to
 * RepastByDayInitializer. Each of the three load methods sends one authenticated request whose
 * reply goes to its own callback, which is given this fragment. The view fields, posRecords and
 * datePickerDialog are package-visible and never assigned in this class, so they are filled from
 * outside it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomMask;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepastByDayFragment extends BaseFragment {
	ListView listView;
	TextView dateView;
	TextView summaryView;
	TextView totalView;
	TextView yearSumView;
	TextView titleView;

	List<EcardPosRecord> posRecords;
	DatePickerDialog datePickerDialog;

	int year;
	int month;
	int dayOfMonth;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so adding 1 stores the 1–12 month that loadMonthSum
		// expects; in March this stores 3.
		month = calendar.get(Calendar.MONTH) + 1;
		year = calendar.get(Calendar.YEAR);
		dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		setHasOptionsMenu(true);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_repast_by_day, container, false);
		
		// The mask is created before the view is returned and is passed, with the same inflated
		// view, to the initializer.
		final CustomMask customMask = CustomMask.mask(getActivity(), "加载中");
		
		final View contentView = v;
		// The delayed post lets onCreateView return the view first, so the initializer runs only
		// after the framework has the view.
		new Handler().postDelayed(new RepastByDayInitializer(this, inflater, contentView, customMask), 100);
		return contentView;
	}

	/**
	 * 加载某一天的消费记录
	 */
	public final void loadDayConsumption(String day) {
		RequestType method = RequestType.POST;
		String url = Urls.queryPosXfdataByEmpNoAndDay.getValue();

		// With no attached activity there is no context for the token or the request, so the call
		// does nothing. loadMonthSum and loadYearSum use the same guard.
		if(getActivity() != null){
			String token = AppHelper.getToken(this.getActivity());
			
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("day", day);
			
			// The token is passed as its own argument, and RepastByDayRecordsCallback receives
			// this fragment to deliver the day's records back to it.
			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "当日消费数据加载中", true, method, url, params, null, token, new RepastByDayRecordsCallback(this));
			HttpJsonAsyncTask.startRequest(getActivity(), options);
		}
	}

	/**
	 * 加载某月份消费额统计数据
	 * @param month 月份，1~12
	 */
	public final void loadMonthSum(int year, int month) {
		RequestType method = RequestType.GET;
		String url = Urls.queryMonthPosXfSumByEmp.getValue();

		if(getActivity() != null){
			String token = AppHelper.getToken(this.getActivity());

			Map<String, Object> params = new HashMap<String, Object>();
			// Year and month go as integers in a GET request, and month must be 1–12.
			params.put("year", year);
			params.put("month", month);

			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "月消费数据查询", true, method, url, params, null, token, new RepastByDayMonthPayCallback(this));
			HttpJsonAsyncTask.startRequest(getActivity(), options);
		}
	}

	/**
	 * 加载年度消费额统计数据
	 * @param year 年份
	 */
	public final void loadYearSum(int year){
		RequestType method = RequestType.GET;
		String url = Urls.queryYearPosXfSumByEmp.getValue();

		if(getActivity() != null){
			String token = AppHelper.getToken(this.getActivity());

			Map<String, Object> params = new HashMap<String, Object>();
			// Only the year is sent, and RepastByDayYearPayCallback receives the result.
			params.put("year", year);

			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "年消费数据查询", true, method, url, params, null, token, new RepastByDayYearPayCallback(this));
			HttpJsonAsyncTask.startRequest(getActivity(), options);
		}
	}

}
