/*
 * Turns the server reply for a week into one row per day on the week fragment. The
 * atteemploymentTailist object maps day keys to entry arrays, and each non-empty array becomes an
 * AtteedanceTaiInfo. The rows are sorted by day and bound through AttendanceInfoAdapter. A missing
 * object or a failed request instead installs a notice as the list's empty view.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.AtteedanceDayTai;
import com.valnovo.zzgfamily.bean.AtteedanceTaiInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Set;

final class WeekAttendanceCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	/**
	 * Marks the notice this class adds, so a later call can find and remove its own earlier notice
	 * without touching other empty views.
	 */
	private static final String EMPTY_VIEW_TAG = "weekAttendanceEmptyView";
	private AttendanceByWeekTaiFragment fragment;

	WeekAttendanceCallback(AttendanceByWeekTaiFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void callback(boolean success, String result,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		if (success) {
			// Cleared in place so that rows from an earlier reply don't mix with this one's.
			if (fragment.attendanceList.size() > 0) {
				fragment.attendanceList.clear();
			}
			
			JSONObject jsonObject = JSON.parseObject(result);
			Gson gson = new GsonBuilder()
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			
			JSONObject infoObject = jsonObject
					.getJSONObject("atteemploymentTailist");
			
			if (infoObject != null) {
				Set<String> days = infoObject.keySet();
				for (String day : days) {
					// Each value is cast to JSONArray, and a day whose array is null or empty gets
					// no row.
					JSONArray jsonArray = (JSONArray) infoObject.get(day);
					if (jsonArray != null && jsonArray.size() > 0) {
						String json = jsonArray.toJSONString();
						List<AtteedanceDayTai> dayinfo = gson.fromJson(json,
								new WeekDayAttendanceTypeToken().getType());
						
						AtteedanceTaiInfo dayInfo = new AtteedanceTaiInfo();
						dayInfo.setCardTimeDay(day);
						dayInfo.setAtteedanceDayTaiList(dayinfo);
						fragment.attendanceList.add(dayInfo);
					}
				}
				
				// Key order from the JSON object need not follow the date, so the rows are sorted
				// ascending by day with WeekInfoComparator.
				Collections.sort(fragment.attendanceList, new WeekInfoComparator());
				fragment.listView.setAdapter(new AttendanceInfoAdapter(fragment
						.getActivity(), fragment.attendanceList));
			} else {
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				TextView emptyView = new TextView(fragment.getActivity());
				emptyView.setLayoutParams(layoutParams);
				emptyView.setTextColor(ContextCompat.getColor(fragment.getActivity(),
						R.color.colorGray3));
				emptyView.setTextSize(20);
				emptyView.setText("本周暂无考勤信息");
				emptyView.setGravity(Gravity.CENTER);
				replaceEmptyView(emptyView);
			}
		} else {
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			TextView emptyView = new TextView(fragment.getActivity());
			emptyView.setLayoutParams(layoutParams);
			emptyView.setTextColor(ContextCompat.getColor(fragment.getActivity(),
					R.color.colorGray3));
			emptyView.setTextSize(20);
			emptyView.setText("本周暂无考勤信息");
			emptyView.setGravity(Gravity.CENTER);
			replaceEmptyView(emptyView);
		}
	}

	/**
	 * Adds the notice to the list's parent and makes it the list's empty view, which the list
	 * shows only while its adapter has no items. The earlier tagged notice is removed first so
	 * that repeated replies don't stack notices in the parent. The list's parent must be a
	 * ViewGroup for the cast to succeed.
	 */
	private void replaceEmptyView(TextView emptyView) {
		ViewGroup parent = (ViewGroup) fragment.listView.getParent();
		View old = fragment.listView.getEmptyView();
		if (old != null && EMPTY_VIEW_TAG.equals(old.getTag())) {
			parent.removeView(old);
		}
		emptyView.setTag(EMPTY_VIEW_TAG);
		parent.addView(emptyView);
		fragment.listView.setEmptyView(emptyView);
	}
}
