/*
 * Receives one page of sign tasks for SignCheckedFragment. It ends the refresh animation, parses
 * signTasks into the caller's tasks list, records the total and appends the page to the fragment's
 * signTasks. It raises the static loadedCount shared with the history and work-order callbacks,
 * and once the count reaches requestCount, refreshList runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class SignTaskCallback implements HttpJsonOptionsCallback {
	private SignCheckedFragment fragment;
	private List tasks;

	SignTaskCallback(SignCheckedFragment fragment, List tasks) {
		this.fragment = fragment;
		this.tasks = tasks;
	}

	@Override
	public void callback(boolean result, String retString, HttpJsonAsyncOptions owner) {
		fragment.listView.onRefreshComplete();
		if (result) {
			JSONObject ret = JSONObject.parseObject(retString);
			JSONArray jsonArray = ret.getJSONArray("signTasks");

			if (jsonArray != null) {
				Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				tasks.addAll((List) g.fromJson(jsonArray.toJSONString(), new HrSignTaskListToken().getType()));
			}

			// A reply without a total field gives 0.
			fragment.signTaskTotal = ret.getInteger("total") != null ? ret.getInteger("total") : 0;
			fragment.signTasks.addAll(tasks);
		}
		// This check runs even after a failed request, so an empty tasks list calls
		// onSignTasksEmpty.
		if (tasks.size() == 0) {
			fragment.onSignTasksEmpty();
		}
		SignCheckedFragment.loadedCount++;
		if (SignCheckedFragment.loadedCount >= SignCheckedFragment.requestCount) {
			fragment.refreshList();
		}

	}
}
