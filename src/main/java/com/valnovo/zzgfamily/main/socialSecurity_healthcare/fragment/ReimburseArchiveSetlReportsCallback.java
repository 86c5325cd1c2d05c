/*
 * Stores the InsSetlReport list from a server reply in ReimburseArchiveFragment.reports, which
 * ReimburseArchiveArchiveNoWatcher reads to fill the archive number.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 理赔档案回调
 */
final class ReimburseArchiveSetlReportsCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ReimburseArchiveFragment fragment;

    /**
     * 类对象的构造方法
     * @param fragment
     */
    ReimburseArchiveSetlReportsCallback(ReimburseArchiveFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String s, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject result = JSONObject.parseObject(s);
            // fastjson picks out the insSetlReports array, then Gson with
            // ArchiveSetlReportListType turns it into typed objects whose dates follow the set
            // pattern.
            JSONArray reportJson = result.getJSONArray("insSetlReports");
            // A failed request or a missing array leaves reports unchanged, so the archive number
            // watcher may still find it null or empty and show a tip.
            if (reportJson != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                fragment.reports = gson.fromJson(reportJson.toJSONString(), new ArchiveSetlReportListType().getType());
            }
        }

    }
}
