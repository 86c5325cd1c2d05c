/*
 * Handles the work-order reply for SignCheckingFragment. It ends the refresh animation, parses
 * wfOrderList and refills the fragment's wfOrders in place. Along with the sign-task and overtime
 * callbacks it increments the static loadedCount, and refreshList runs once three have replied.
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

final class SignCheckingWfOrderCallback implements HttpJsonOptionsCallback {
	private SignCheckingFragment fragment;

	SignCheckingWfOrderCallback(SignCheckingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void callback(boolean result, String retString, HttpJsonAsyncOptions owner) {
		fragment.listView.onRefreshComplete();
		// The list starts empty, so a successful reply without wfOrderList leaves wfOrders empty.
		List wfOrders = new ArrayList();
		if (result) {
			JSONObject temp = JSONObject.parseObject(retString);

			JSONArray jsonArray = temp.getJSONArray("wfOrderList");
			if (jsonArray != null) {

				Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				wfOrders = g.fromJson(jsonArray.toJSONString(), new SignCheckingWfOrderListToken().getType());
			}
			fragment.wfOrders.clear();
			fragment.wfOrders.addAll(wfOrders);
		}
		SignCheckingFragment.loadedCount++;
		if (SignCheckingFragment.loadedCount >= 3) {
			fragment.refreshList();
		}

	}
}
