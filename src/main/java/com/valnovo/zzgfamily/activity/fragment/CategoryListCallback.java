/*
 * Receives the category list response, turns its bkCategoryList array into BkCategory objects with
 * Gson, replaces the contents of the list it was given and tells the adapter to redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkCategory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class CategoryListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback{
    private List<BkCategory> categories;
    private BkCategoryAdapter adapter;

    CategoryListCallback(List<BkCategory> categories, BkCategoryAdapter adapter) {
        this.categories = categories;
        this.adapter = adapter;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // On failure the list is left as it was and the adapter is not notified.
        if (success) {
            JSONObject jsonObject = JSON.parseObject(result);
            List<BkCategory> categoryList;
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            JSONArray bkCategoryList = jsonObject.getJSONArray("bkCategoryList");
            // Clearing happens even when the array is missing, so a response without
            // bkCategoryList leaves only the placeholder entry.
            categories.clear();
            if (bkCategoryList != null) {
                categoryList = gson.fromJson(bkCategoryList.toJSONString(), new EbookCategoryListTypeToken().getType());
                categories.addAll(categoryList);
            }
            // A blank category is always inserted at index 0 after the reload, so on success the
            // list is never empty; with 3 fetched categories the adapter shows 4 rows.
            BkCategory bkCategory = new BkCategory("", "", null, null);
            categories.add(0, bkCategory);
            adapter.notifyDataSetChanged();
        }
    }
}
