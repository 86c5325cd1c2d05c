/*
 * Replaces the favourites held by the list view's current adapter with the returned coursewareList
 * and stores the total, leaving the page counter as it is. Nothing happens on failure.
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

final class FavReplaceCallback implements HttpJsonOptionsCallback {
	private UserFavFragment fragment;
	FavReplaceCallback(UserFavFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void callback(boolean success, String json,
			HttpJsonAsyncOptions options2) {
		JSONObject jobj = JSONObject.parseObject(json);
		if (!success)
			return;
		new GsonBuilder()
				.setDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss").create();
		List<CoursewareInfo> courseware = JSONArray
				.parseArray(JSON.toJSONString(jobj
						.getJSONArray("coursewareList")), CoursewareInfo.class);
		fragment.total = jobj.getIntValue("total");
		// The adapter is looked up when the reply arrives, so whichever FavCoursewareAdapter is
		// installed then is filled; any other adapter type throws ClassCastException.
		FavCoursewareAdapter fca = (FavCoursewareAdapter) fragment
				.listView.getAdapter();
		fca.getItems().clear();
		fca.getItems().addAll(courseware);
		fca.notifyDataSetChanged();
	}
}
