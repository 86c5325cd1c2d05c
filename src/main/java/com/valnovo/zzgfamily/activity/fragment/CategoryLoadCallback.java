/*
 * Fills a shared category list from the "bkCategoryList" array in a JSON reply, using fastjson to
 * read it and Gson to map it to BkCategory. It puts a default row first and notifies the adapter.
 * On a failed request the list and adapter are left untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.librarybean.BkCategory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class CategoryLoadCallback implements HttpJsonOptionsCallback {

	private List categories;
	private CategoryAdapter adapter;

	CategoryLoadCallback(List categories, CategoryAdapter adapter) {
		this.categories = categories;
		this.adapter = adapter;
	}

	@Override
	public final void callback(boolean result, String json,
			HttpJsonAsyncOptions options) {
		if (result) {
			JSONObject jobj = JSON.parseObject(json);

			Gson gson = new GsonBuilder().setDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss").create();

			JSONArray feedArray = jobj.getJSONArray("bkCategoryList");
			// The list is cleared even when the array is missing, so such a reply leaves only the
			// default row.
			categories.clear();
			if (feedArray != null) {
				List<BkCategory> list = gson.fromJson(
						feedArray.toJSONString(),
						new CategoryListTypeToken().getType());
				categories.addAll(list);
			}

			// 在列表首位插入一条默认记录
			BkCategory bkCategory = new BkCategory(null, "", null, null);
			// The placeholder always sits at index 0, so 5 received categories produce 6 rows.
			categories.add(0, bkCategory);
			adapter.notifyDataSetChanged();
		}
	}
}
