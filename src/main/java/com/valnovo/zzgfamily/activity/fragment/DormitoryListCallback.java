/*
 * Shows the "dormitories" array of a successful reply as a list, parsing it into Dormitory beans
 * with Gson and wrapping them in a new DormitoryAdapter. The parsed list is held only by the
 * adapter, not stored on the fragment. A failed request or a reply without that key leaves the
 * current adapter in place.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.DormitoryAdapter;
import com.valnovo.zzgfamily.bean.Dormitory;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class DormitoryListCallback implements HttpJsonOptionsCallback {
    private DormitoryFragment fragment;

    DormitoryListCallback(DormitoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result,
            HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsONObject = JSONObject.parseObject(result);
            JSONArray dormitoryJSONArray = jsONObject.getJSONArray("dormitories");
            if(dormitoryJSONArray != null) {
                Gson gson = new GsonBuilder().setDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss").create();
                // Timestamps are parsed with the same no-zone pattern used by the other list
                // callbacks.
                List<Dormitory> dList = gson.fromJson(dormitoryJSONArray.toJSONString(), new DormitoryListType().getType());
                this.fragment.listView.setAdapter(
                        new DormitoryAdapter(this.fragment.getActivity(), dList));
            }
        }
    }
}
