/*
 * Handles the hot-ebook reply for the library's first fragment. It parses the "bkEbookList" array
 * with Gson into fragment.ebooks and fills the header's name and click-count views from the first
 * entry. ReadClickListener later takes its ebook from that stored list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

final class FirstEbookListCallback implements HttpJsonOptionsCallback {
    private LibraryFirstFragment fragment;

    FirstEbookListCallback(LibraryFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String jobj, HttpJsonAsyncOptions options) {
        if (success) {
            // Dates in the array must match this pattern, with no zone and no milliseconds;
            // otherwise Gson fails to parse them.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            JSONObject jsonObject = JSONObject.parseObject(jobj);
            // A response without "bkEbookList" leaves the header and list as they were.
            JSONArray jsonArray = jsonObject.getJSONArray("bkEbookList");
            if (jsonArray == null) {
                return;
            }
            Type listType = new FirstEbookListTypeToken().getType();
            fragment.ebooks = gson.fromJson(jsonArray.toJSONString(), listType);

            // An empty array still replaces fragment.ebooks but leaves the header texts showing
            // their previous values.
            if (fragment.ebooks != null && fragment.ebooks.size() > 0) {
                fragment.mEbookName.setText(fragment.ebooks.get(0).getBookname());
                fragment.mEbookCount.setText(String.valueOf(fragment.ebooks.get(0).getClicknumber
                        ()));
            }
        }
    }
}
