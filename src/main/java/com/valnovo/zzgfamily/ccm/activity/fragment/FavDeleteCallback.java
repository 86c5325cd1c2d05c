/*
 * Applies the server reply to a favourites delete. On success the reply's first page replaces the
 * adapter's items, the fragment's paging resets to page 1 with the new total, and the action mode
 * is closed. On failure nothing changes and the action mode stays open.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.ActionMode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.CoursewareInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.GsonBuilder;

import java.util.List;

final class FavDeleteCallback implements HttpJsonOptionsCallback {
	private FavMultiChoiceListener outer;
	private FavCoursewareAdapter adapter;
	private ActionMode actionMode;
	FavDeleteCallback(FavMultiChoiceListener outer, FavCoursewareAdapter adapter, ActionMode mode) {
		this.outer = outer;
		this.adapter = adapter;
		actionMode = mode;
	}
	@Override
	public void callback(boolean success, String json,
			HttpJsonAsyncOptions options2) {
		if (!success)
			return;
		JSONObject jobj = JSONObject.parseObject(json);

		outer.fragment.page = 1;
		outer.fragment.total = jobj.getIntValue("total");
		new GsonBuilder()
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
				.create();
		List<CoursewareInfo> courseware = JSONArray
				.parseArray(JSON.toJSONString(jobj.getJSONArray("coursewareList")), CoursewareInfo.class);

		// The same list is cleared and refilled, so the adapter stays bound to it.
		adapter.getItems().clear();
		adapter.getItems().addAll(courseware);
		adapter.notifyDataSetChanged();
		// Ending the mode after the refill leaves the list already showing the new items when
		// selection ends.
		actionMode.finish();
	}

}
