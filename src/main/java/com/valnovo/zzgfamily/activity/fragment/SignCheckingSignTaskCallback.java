/*
 * Handles the sign-task reply for SignCheckingFragment. It ends the refresh animation, parses
 * signTasks with Gson and assigns the resulting list to the fragment's signTasks. It counts toward
 * the shared static loadedCount, and after three replies refreshList builds the combined list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class SignCheckingSignTaskCallback implements HttpJsonOptionsCallback {
	private SignCheckingFragment fragment;

	SignCheckingSignTaskCallback(SignCheckingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void callback(boolean result, String retString, HttpJsonAsyncOptions owner) {
		fragment.listView.onRefreshComplete();
		// If the reply succeeds but has no signTasks array, this empty list is what gets assigned.
		List wfOrders = new ArrayList();
		if (result) {
			JSONObject temp = JSONObject.parseObject(retString);

			JSONArray jsonArray = temp.getJSONArray("signTasks");
			if (jsonArray != null) {

				Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				wfOrders = g.fromJson(jsonArray.toJSONString(), new SignCheckingSignTaskListToken().getType());
			}
			// This replaces the fragment's list reference rather than its contents, unlike the
			// sibling callbacks.
			fragment.signTasks = wfOrders;
		}
		SignCheckingFragment.loadedCount++;
		if (SignCheckingFragment.loadedCount >= 3) {
			fragment.refreshList();
		}

	}
}
