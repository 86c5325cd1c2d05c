/*
 * Handles the server reply for the activity list. It first schedules the pull-to-refresh spinner
 * to stop one second later, whether or not the request succeeded. It then picks the JSON array
 * according to whether a keyword search is active, turns it into HtmlDoc objects with Gson and
 * HtmlDocListType, and replaces the adapter's data with them.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Handler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.HtmlDocAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.datingbean.HtmlDoc;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class ActiveListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    final DatingFindActiveAllListFragment fragment;

    ActiveListCallback(DatingFindActiveAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        // This is posted before the success check so the spinner also stops on failure;
        // RefreshStopRunnable does the stopping.
        new Handler().postDelayed(new RefreshStopRunnable(this), 1000);

        if (isSuccess) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONArray array = jsonObject.getJSONArray("htmlDocList");
            // A non-empty keyword means search results, which arrive under "announcements" instead
            // of "htmlDocList".
            if (!fragment.keyWord.equals("")) {
                array = jsonObject.getJSONArray("announcements");
            }

            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // A missing array hands Gson an empty string, which yields null; the null becomes an
            // empty list below, so the list is cleared rather than left stale.
            List<HtmlDoc> datas = gson.fromJson(array != null ? array.toJSONString() : "", new HtmlDocListType().getType());

            // If the recycler view is already gone, the parsed list is dropped.
            if (fragment.recyclerView != null) {
                if (datas == null) {
                    datas = new ArrayList<>();
                }
                ((HtmlDocAdapter) fragment.recyclerView.getAdapter()).setNewData(datas);
            }
        }
    }
}
