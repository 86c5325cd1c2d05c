/*
 * Handles the asynchronous reply for an ActivityPartyDetailFragment's activity requests. When the
 * callback flag is true, it parses the JSON, converts the activityRequestList array into the
 * fragment's activityRequests with Gson, and sets a new ActivityRequestAdapter on the fragment's
 * list view if that list has entries.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ActivityRequestListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private ActivityPartyDetailFragment fragment;
	
	ActivityRequestListCallback(ActivityPartyDetailFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void callback(boolean isTimeout, String result, HttpJsonAsyncOptions option) {
		if (isTimeout) {
			JSONObject jsonObject = JSONObject.parseObject(result);
			JSONArray jsonObjectAr = jsonObject.getJSONArray("activityRequestList");
			// 将接收的json转换成对象列表
			if (jsonObjectAr != null) {
				// 创建GsonBuilder，并设置其中的设置
				GsonBuilder builder = new GsonBuilder();
				// Date fields in the array are read with this pattern, which has a literal T
				// between the date and the time and stops at seconds.
				builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				Gson gson = builder.create();

				fragment.activityRequests = gson.fromJson(
						jsonObjectAr.toJSONString(),
						new ActivityRequestListTypeToken().getType());

				// An empty array still replaces activityRequests, but it leaves whatever adapter
				// the list view already had.
				if (fragment.activityRequests.size() > 0) {
					fragment.mListView
							.setAdapter(new ActivityRequestAdapter(fragment,fragment.getActivity(), fragment.activityRequests));
				}

			}
		} 
	}
}
