/*
 * Receives one page of overtime sign history for SignCheckedFragment. It stops the pull-to-refresh
 * animation, parses overworkSignHisRecordList into the caller's records list, stores the total and
 * appends the page to signHisRecords. It shares the static loadedCount with the other
 * SignCheckedFragment callbacks. Once the count reaches requestCount, refreshList runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class OverworkSignHisCallback implements HttpJsonOptionsCallback {
	private SignCheckedFragment fragment;
	private List records;

	OverworkSignHisCallback(SignCheckedFragment fragment, List records) {
		this.fragment = fragment;
		this.records = records;
	}

	@Override
	public void callback(boolean result, String retString, HttpJsonAsyncOptions owner) {
		fragment.listView.onRefreshComplete();
		if (result) {
			JSONObject ret = JSONObject.parseObject(retString);
			JSONArray jsonArray = ret.getJSONArray("overworkSignHisRecordList");

			if (jsonArray != null) {

				Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				records.addAll((List) g.fromJson(jsonArray.toJSONString(), new OverworkSignHisListToken().getType()));
			}
			// A reply without a total field gives 0.
			fragment.signHisTotal = ret.getInteger("total") != null ? ret.getInteger("total") : 0;
			fragment.signHisRecords.addAll(records);
		}
		// This check also runs when the request failed, so a failure with an empty records list
		// reports an empty history.
		if (records.size() == 0) {
			fragment.onSignHisEmpty();
		}
		SignCheckedFragment.loadedCount++;
		if (SignCheckedFragment.loadedCount >= SignCheckedFragment.requestCount) {
			fragment.refreshList();
		}
	}
}
