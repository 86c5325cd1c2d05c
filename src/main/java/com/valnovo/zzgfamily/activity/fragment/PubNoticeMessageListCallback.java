/*
 * Handles the response for the detail fragment's message list. On success it parses the "list"
 * array of the JSON body into the fragment's messages, sets the empty view's visibility from the
 * count, and sets the adapter on the list view again. A failed request changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class PubNoticeMessageListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private PubNoticeDetailFragment fragment;

	PubNoticeMessageListCallback(PubNoticeDetailFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions asyncOptions) {
		if (success) {
			if (fragment.messages != null && fragment.messages.size() > 0) {
				fragment.messages.clear();
			}
			JSONObject json = JSONObject.parseObject(result);
			// Dates in the list must use this pattern, or Gson cannot parse them.
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONArray array = json.getJSONArray("list");
			fragment.messages = gson.fromJson(array.toJSONString(), new MessageListType().getType());

			if (fragment.messages.size() > 0) {
				fragment.emptyView.setVisibility(View.VISIBLE); 
			} else {
				fragment.emptyView.setVisibility(View.GONE); 
			}
			
			fragment.listView.setAdapter(fragment.adapter);
		}
	}
	
}
