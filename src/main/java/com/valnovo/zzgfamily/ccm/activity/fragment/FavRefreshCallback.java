/*
 * On a successful reply, resets the favourites paging to page 1, stores the server's total,
 * replaces the adapter's items with the returned coursewareList and redraws. A failed request
 * leaves the list and the paging untouched.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.GsonBuilder;

import java.util.List;

final class FavRefreshCallback implements HttpJsonOptionsCallback {
	private UserFavFragment fragment;
	private FavCoursewareAdapter adapter;
	
	/**
	 * Keeps the adapter given when the request was made, so the reply fills that adapter even if
	 * the list view has since been given another.
	 */
	FavRefreshCallback(UserFavFragment fragment, FavCoursewareAdapter adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}
	@Override
	public void callback(boolean success, String json,
			HttpJsonAsyncOptions options2) {
		if (!success)
			return;
		JSONObject jobj = JSONObject.parseObject(json);

		fragment.page = 1;
		fragment.total = jobj.getIntValue("total");
		new GsonBuilder()
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
				.create();
		List<CoursewareInfo> courseware = JSONArray
				.parseArray(JSON.toJSONString(jobj.getJSONArray("coursewareList")), CoursewareInfo.class);

		adapter.getItems().clear();
		adapter.getItems().addAll(courseware);
		adapter.notifyDataSetChanged();
	}

}
