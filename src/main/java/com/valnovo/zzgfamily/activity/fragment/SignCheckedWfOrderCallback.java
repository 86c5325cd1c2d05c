/*
 * Receives one page of work orders for SignCheckedFragment. It ends the refresh animation, parses
 * wfOrderList into the caller's orders list, records the total and appends the page to the
 * fragment's wfOrders. It increments the static loadedCount it shares with the other checked-list
 * callbacks. Once every expected request has replied, refreshList rebuilds the list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class SignCheckedWfOrderCallback implements HttpJsonOptionsCallback {
	private SignCheckedFragment fragment;
	private List orders;

	SignCheckedWfOrderCallback(SignCheckedFragment fragment, List orders) {
		this.fragment = fragment;
		this.orders = orders;
	}

	@Override
	public void callback(boolean result, String retString, HttpJsonAsyncOptions owner) {
		fragment.listView.onRefreshComplete();
		if (result) {
			JSONObject ret = JSONObject.parseObject(retString);
			JSONArray jsonArray = ret.getJSONArray("wfOrderList");
			if (jsonArray != null) {

				Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				orders.addAll((List) g.fromJson(jsonArray.toJSONString(), new SignCheckedWfOrderListToken().getType()));
			}
			// A missing total field falls back to 0.
			fragment.wfOrderTotal = ret.getInteger("total") != null ? ret.getInteger("total") : 0;
			fragment.wfOrders.addAll(orders);
		}
		// This check runs whether or not the request succeeded, so an empty or failed page calls
		// onWfOrdersEmpty.
		if(orders.size()==0){
			fragment.onWfOrdersEmpty();
		}
		SignCheckedFragment.loadedCount++;
		if (SignCheckedFragment.loadedCount >= SignCheckedFragment.requestCount) {
			fragment.refreshList();
		}

	}
}
