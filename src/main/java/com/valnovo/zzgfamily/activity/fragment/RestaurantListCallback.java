/*
 * On success, loads the restaurants array of the response into the fragment's restaurants field
 * via Gson. It then puts the search text back in the edit box and posts an AffairsRefreshRunnable
 * to refresh the view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class RestaurantListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
		final AffairsAndResFragment fragment;

		private String text;

		RestaurantListCallback(AffairsAndResFragment fragment, String text) {
			this.fragment = fragment;
			this.text = text;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {
			if (success) {
				// Dates in the restaurant entries are parsed with the yyyy-MM-dd'T'HH:mm:ss
				// pattern.
				Gson gson = new GsonBuilder().setDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss").create();
				JSONArray jsonarray = JSONObject.parseObject(content)
						.getJSONArray("restarants");
				fragment.restaurants = gson.fromJson(jsonarray.toJSONString(),
						new RestaInfoListType().getType());
				fragment.searchEdit.setText(text);
				fragment.handler.post(new AffairsRefreshRunnable(this));
			}
		}
	}
