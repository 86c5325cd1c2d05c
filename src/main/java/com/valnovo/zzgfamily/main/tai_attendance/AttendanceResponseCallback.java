/*
 * Turns the range query's JSON reply into one AtteedanceTaiInfo per day and shows the result in
 * the range fragment's list. The reply's atteemploymentTailist object maps day strings to arrays
 * of records. Gson converts each non-empty array into AtteedanceDayTai objects, which are wrapped
 * with their day; the list is then sorted by day and the adapter refreshed.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import android.widget.HeaderViewListAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.AtteedanceDayTai;
import com.valnovo.zzgfamily.bean.AtteedanceTaiInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;

final class AttendanceResponseCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	
	private AttendanceByDateAreaTaiFragment fragment;
    
	AttendanceResponseCallback(AttendanceByDateAreaTaiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
		// On failure the list is left as it was.
		if (!success) {
			return;
		}
		if (fragment.attendanceList.size() > 0) {
			fragment.attendanceList.clear();
		}
		JSONObject jsonObject = JSON.parseObject(result);
		// Record dates inside the arrays are parsed with this pattern, which has no time zone.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
		
		JSONObject attemployTaiList = jsonObject.getJSONObject("atteemploymentTailist");
		if (attemployTaiList != null) {
			for (Object key : attemployTaiList.keySet()) {
				String day = String.valueOf(key);
				JSONArray jsonArray = (JSONArray) attemployTaiList.get(day);
				// Days with no records are left out.
				if (jsonArray != null && jsonArray.size() > 0) {
					List<AtteedanceDayTai> dayList = gson.fromJson(jsonArray.toJSONString(),
							new AttendanceDayListType().getType());
					AtteedanceTaiInfo attendanceInfo = new AtteedanceTaiInfo();
					attendanceInfo.setCardTimeDay(day);
					attendanceInfo.setAtteedanceDayTaiList(dayList);
					fragment.attendanceList.add(attendanceInfo);
				}
			}
			// The JSON object's keys may come in any order, so sorting restores day order. The
			// inner AttendanceInfoAdapter sits behind the header wrapper and has to be unwrapped
			// before it can be notified.
			Collections.sort(fragment.attendanceList, new AttendanceInfoComparator());
			((AttendanceInfoAdapter) ((HeaderViewListAdapter)fragment.listView.getAdapter()).getWrappedAdapter())
					.notifyDataSetChanged();
		}
	}
	
}
