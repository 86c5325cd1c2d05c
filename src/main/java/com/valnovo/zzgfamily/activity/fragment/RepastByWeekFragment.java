/*
 * Works like the month page but covers the current week. onCreate works out a range from a Monday
 * to the following Monday. onCreateView builds the list with an empty-state message and asks the
 * host RepastActivity to load that range. showWeekData then refills the shared list and the total.
 * It reuses the month page's layout.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.RepastActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.EcardPosXfdataByDayAdapter;
import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RepastByWeekFragment extends BaseFragment {
	private ListView listView;
	private TextView totalView;

	private List<EcardPosXfdataByDay> dayList;

	private String startDate;
	private String endDate;
	private RepastActivity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Calendar calendar = Calendar.getInstance();
		// With Sunday as the first day of the week, setting DAY_OF_WEEK to Monday on a Sunday
		// would move to the next day, so the check below steps back a week first.
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);

		SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.CHINA);
		String week = format.format(new Date());
		// The weekday name is formatted in the Chinese locale, where this string is Sunday; on a
		// Sunday the range runs from the Monday six days earlier to the next day.
		if(week.equals("周日")) {
			calendar.add(Calendar.WEEK_OF_YEAR, -1);
		}

		// Unlike the month page, these dates are zero-padded. On a Wednesday, startDate is the
		// Monday two days earlier and endDate the Monday five days later.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		startDate = simpleDateFormat.format(calendar.getTime());
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		// The calendar stays on that Monday. Adding one week then gives the end date above.
		calendar.add(Calendar.WEEK_OF_YEAR, 1);
		endDate = simpleDateFormat.format(calendar.getTime());

		// The host must be a RepastActivity, because loadConsumeInfo is called on it from
		// onCreateView.
		activity = (RepastActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_repast_by_month, container, false);

		// The adapter shares this list, and showWeekData clears and refills it in place.
		dayList = new ArrayList<>();

		listView = v.findViewById(R.id.list_view);
		listView.setAdapter(new EcardPosXfdataByDayAdapter(getActivity(), dayList));
		totalView = v.findViewById(R.id.total);

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The empty-state view is added next to the list and registered with setEmptyView, so it
		// replaces the list whenever there are no rows.
		TextView emptyView = new TextView(getActivity());
		emptyView.setLayoutParams(params);
		emptyView.setTextColor(R.color.colorGray);
		emptyView.setTextSize(20);
		emptyView.setText("本周暂无消费信息");
		emptyView.setGravity(Gravity.CENTER);
		((ViewGroup)listView.getParent()).addView(emptyView);
		listView.setEmptyView(emptyView);

		activity.loadConsumeInfo(startDate, endDate);

		return v;
	}

	public final void showWeekData(List<EcardPosXfdataByDay> dayList){
		// This needs onCreateView to have run first; a null argument leaves the list empty and the
		// total at 0.
		this.dayList.clear();

		double total = 0;
		if(dayList != null) {
			for (EcardPosXfdataByDay byDay : dayList) {
				for (EcardPosRecord posRecord : byDay. getChild()) {
					// The week's total is the sum of getXfusemoney over every record of every day,
					// rounded to two decimals.
					total += posRecord.getXfusemoney();
				}
			}

			this.dayList.addAll(dayList);
		}

		totalView.setText(LoginUserStore.round(Double.valueOf(total), 2).toString() + "元");
		((EcardPosXfdataByDayAdapter) listView.getAdapter()).notifyDataSetChanged();

	}

}
