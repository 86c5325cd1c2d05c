/*
 * Handles the liber list reply for the first fragment. It parses "bkLiberList" with Gson into
 * fragment.libraries and installs a new LiberAdapter over that list on the fragment's ListView.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

final class LiberAdapterCallback implements HttpJsonOptionsCallback {
    private LibraryFirstFragment fragment;

    LiberAdapterCallback(LibraryFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String jobj, HttpJsonAsyncOptions options) {
        if (success) {
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            JSONObject jsonObject = JSONObject.parseObject(jobj);
            JSONArray jsonArray = jsonObject.getJSONArray("bkLiberList");
            Type listType = new LiberArrayTypeToken().getType();
            fragment.libraries = gson.fromJson(jsonArray.toJSONString(), listType);

            // A new adapter is built on each reply, so the list view shows the latest array. The
            // adapter wraps the same list object that is stored in fragment.libraries.
            fragment.adapter = new LiberAdapter(fragment.getActivity(), fragment.libraries);
            fragment.mListView.setAdapter(fragment.adapter);
        }
    }
}
