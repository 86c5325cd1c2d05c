/*
 * Handles the reply to a next-page request for the favourites list. It tells the fragment the
 * request is over, and on success advances the page counter and appends the returned
 * coursewareList entries to the list view's current adapter.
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

final class FavAppendCallback implements HttpJsonOptionsCallback {
	private UserFavFragment fragment;
	FavAppendCallback(UserFavFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void callback(boolean success, String json,
			HttpJsonAsyncOptions options2) {
		// Called before the success check, so the fragment's loading state ends on failure too.
		fragment.onAppendFinished();

		JSONObject jobj = JSONObject.parseObject(json);
		if (!success)
			return;
		fragment.page++;
		new GsonBuilder()
				.setDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss").create();
		@SuppressWarnings("unchecked")
		List<CoursewareInfo> courseware = JSONArray
				.parseArray(JSON.toJSONString(jobj
						.getJSONArray("coursewareList")), CoursewareInfo.class);
		FavCoursewareAdapter fca = (FavCoursewareAdapter) fragment.listView
				.getAdapter();
		// An empty page leaves the adapter untouched, though page has already advanced.
		if (courseware != null && !courseware.isEmpty()) {
			for (CoursewareInfo element : courseware)
				fca.getItems().add(element);
			fca.notifyDataSetChanged();
		}
	}
}
