/*
 * Turns the "disReportPubs" array of a successful reply into DisReport beans and shows them in the
 * fragment's list. The parsed list is stored in the fragment's disReports field and also handed to
 * a new DisReportAdapter, so the fragment and the rows share the same objects. A missing array or
 * a failed request leaves the current list and adapter as they were.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.DisReportAdapter;
import com.valnovo.zzgfamily.bean.DisReport;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class DisReportPubCallback implements HttpJsonOptionsCallback {
    private DisReportPubFragment fragment;

    DisReportPubCallback(DisReportPubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success,String result,HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsONObject = JSONObject.parseObject(result);
            JSONArray disReportPubsJSONArray= jsONObject.getJSONArray("disReportPubs");
            if(disReportPubsJSONArray != null) {
                Gson gson = new GsonBuilder().setDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss").create();
                // Replaces the fragment's previous list rather than appending, so each reply
                // redraws the rows from scratch.
                this.fragment.disReports = (List<DisReport>)gson.fromJson(disReportPubsJSONArray.toJSONString(), new DisReportListType().getType());
                this.fragment.listView.setAdapter(new DisReportAdapter(
                        this.fragment.getActivity(), this.fragment.disReports));
            }
        }
    }
}
