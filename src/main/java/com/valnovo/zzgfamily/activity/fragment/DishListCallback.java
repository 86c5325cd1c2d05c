/*
 * Handles the reply to a dish search page request. It ends the pull-to-refresh spinner, reads the
 * dish list and the total count from the JSON, and merges the dishes into the fragment's list.
 * Page 1 replaces the list, later pages append to it, and an empty first page clears it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DishInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Iterator;
import java.util.List;

final class DishListCallback implements HttpJsonOptionsCallback {
	
	private SearchResFragment fragment;
	/**
	 * Page number this reply answers, where 1 means a fresh search.
	 */
	private int page;

	DishListCallback(SearchResFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void callback(boolean isOk, String response,
			HttpJsonAsyncOptions httpOptions) {
		// This runs before the isOk check, so a failed request still stops the refresh indicator.
		fragment.refreshList.onRefreshComplete();
		if (isOk) {
			JSONObject res = JSONObject.parseObject(response);
			// Dates in the dish JSON are parsed with this pattern, which carries no time zone.
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			List dishes = gson.fromJson(res.getString("dishes"), new DishListTypeToken().getType());
			int totalCount = res.getInteger("totalCount");
			if ((dishes != null) && (dishes.size() > 0)) {
				if (page == 1) {
					fragment.dishes.clear();
					fragment.dishes.addAll(dishes);
				} else {
					Iterator it = dishes.iterator();
					while (it.hasNext()) {
						DishInfo object = (DishInfo) it.next();
						fragment.dishes.add(object);
					}
				}
				
				// Passes on the batch and the total, with a page size of 5.
				fragment.refreshList.refreshPage(dishes,totalCount,dishes.size(),page,5);
			} else if (page == 1) {
				// An empty later page leaves the list as it is, while an empty first page clears
				// it and redraws.
				fragment.dishes.clear();
				((BaseAdapter) ((HeaderViewListAdapter) fragment.refreshList.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
			}
		}
	}

}
