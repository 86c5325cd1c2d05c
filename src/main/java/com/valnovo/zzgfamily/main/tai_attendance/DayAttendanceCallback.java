/*
 * Turns the server reply for one day into the day fragment's list and toggles its views. A
 * non-empty attenDayTailist array becomes the list and shows the day title and container.
 * Otherwise, or when the request fails, those views are hidden and the week title is shown.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DayAttendanceCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private AttendanceByDayTaiFragment fragment;

	DayAttendanceCallback(AttendanceByDayTaiFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void callback(boolean success, String result,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		if (success) {
			// Clearing matters for the empty branch, which shows this same list; the non-empty
			// branch replaces the list object outright.
			if (fragment.attendanceList.size() > 0) {
				fragment.attendanceList.clear();
			}
			
			JSONObject jsonObject = JSON.parseObject(result);
			Gson gson = new GsonBuilder()
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONArray jsonArray = jsonObject.getJSONArray("attenDayTailist");
			if (jsonArray != null && jsonArray.size() > 0) {
				String json = jsonArray.toJSONString();
				fragment.attendanceList = gson.fromJson(json,
						new DayAttendanceTypeToken().getType());
				
				fragment.dateTitleView.setVisibility(View.VISIBLE);
				fragment.dayContainer.setVisibility(View.VISIBLE);
				fragment.weekTitleView.setVisibility(View.GONE);
				
				// The title is taken from the first entry only; get(0) is safe here because the
				// array was checked to be non-empty.
				fragment.dateTitleView.setText(fragment.attendanceList.get(0)
						.getCardTimeDay());
				fragment.listView.setAdapter(new AttendanceDayAdapter(
						fragment.getActivity(), fragment.attendanceList));
			} else {
				fragment.dateTitleView.setVisibility(View.GONE);
				fragment.dayContainer.setVisibility(View.GONE);
				fragment.weekTitleView.setVisibility(View.VISIBLE);
				fragment.listView.setAdapter(new AttendanceDayAdapter(
						fragment.getActivity(), fragment.attendanceList));
			}
		} else {
			// On failure the list is not cleared first, so the new adapter shows whatever entries
			// the list already held.
			fragment.listView.setAdapter(new AttendanceDayAdapter(fragment
					.getActivity(), fragment.attendanceList));
			fragment.dateTitleView.setVisibility(View.GONE);
			fragment.dayContainer.setVisibility(View.GONE);
			fragment.weekTitleView.setVisibility(View.VISIBLE);
		}
	}
}
