/*
 * Handles a page of jobs. On success, the jobInfoList array is parsed with Gson into the
 * fragment's jobs, total is stored as totalCount, and onListLoaded takes over. On failure, the
 * refresh spinner is stopped.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

final class InReJobsListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InReJobsListFragement fragment;

    InReJobsListCallback(InReJobsListFragement fragment) {
        this.fragment = fragment;
    }
    @Override
    public void callback(boolean isOk, String json, HttpJsonAsyncOptions options) {
        if (isOk) {
            JSONObject object = JSONObject.parseObject(json);
            JSONArray jsonArray = object.getJSONArray("jobInfoList");
            if(jsonArray != null) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                this.fragment.jobs = gson.fromJson(jsonArray.toJSONString(), new HrJobInfoListToken().getType());
            } else {
                // A missing array becomes an empty list, so onListLoaded never receives null jobs.
                this.fragment.jobs = new ArrayList<>();
            }
            // fastjson's getInteger yields null, not zero, when the reply has no total key.
            this.fragment.totalCount = object.getInteger("total");

            InReJobsListFragement.onListLoaded(this.fragment, this.fragment.jobs);
        } else {
            // Only failure stops the refresh spinner here; on success onListLoaded runs instead.
            this.fragment.mSwipeLayout.setRefreshing(false);
        }
    }

}
