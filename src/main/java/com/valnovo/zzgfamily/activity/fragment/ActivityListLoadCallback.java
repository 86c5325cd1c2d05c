/*
 * Handles the server reply for the fragment's activity list. On success, fastjson parses the body,
 * and Gson converts the "activityList" array to ActivityInfo objects using the
 * yyyy-MM-dd'T'HH:mm:ss date pattern. The list is then posted to the fragment's handler inside an
 * ActivityListUpdater, so the fragment is updated on that handler's thread. A failed request does
 * nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.ActivityInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class ActivityListLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    final HotSignUpFragment fragment;

    ActivityListLoadCallback(HotSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            List<ActivityInfo> list;
            JSONArray jsonArray = jsonObject.getJSONArray("activityList");
            if (jsonArray != null && jsonArray.size() > 0) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                list = gson.fromJson(jsonArray.toJSONString(),
                        new ActivityInfoListTypeToken().getType());
                // Only the first element's totalCount is read. When the array is empty or missing,
                // an empty list is posted and fragment.totalCount keeps its earlier value.
                fragment.totalCount = list.get(0).getTotalCount();
            } else {
                list = new ArrayList<>();
            }
            fragment.handler.post(new ActivityListUpdater(this, list));
        }
    }
}
