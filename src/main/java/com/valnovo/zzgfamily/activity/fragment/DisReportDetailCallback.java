/*
 * Fills the fragment's detail text views from the "disReportDetail" object of a successful reply.
 * It does nothing when the request failed or that key is absent. The fastjson object is written
 * back to JSON text and read again with Gson, so timestamps in the form yyyy-MM-dd'T'HH:mm:ss
 * become Date fields on the DisReportDetail bean.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DisReportDetail;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DisReportDetailCallback implements HttpJsonOptionsCallback {
    private DisReportDetailFragment fragment;

    DisReportDetailCallback(DisReportDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result,
            HttpJsonAsyncOptions options) {
        if(success) {
            JSONObject jsONObject = JSONObject.parseObject(result);
            JSONObject disReportDetailJSONObject = jsONObject.getJSONObject("disReportDetail");
            if(disReportDetailJSONObject != null) {
                // The pattern has no zone or offset part, so Gson reads these times in the
                // device's default time zone.
                Gson gson = new GsonBuilder().setDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss").create();
                // DisReportDetailType gives Gson the target class, and Gson fills the bean's
                // fields by name from the reply's keys.
                DisReportDetail disReportDetail = gson.fromJson(disReportDetailJSONObject.toJSONString(), new DisReportDetailType().getType());
                // Each view shows one bean field directly, so the screen reflects only the most
                // recent successful reply.
                fragment.proDescView.setText(disReportDetail.getProDesc());
                fragment.termTypeView.setText(disReportDetail.getTermTypeDesc());
                fragment.termOrderView.setText(disReportDetail.getTermOrder());
                fragment.termContentView.setText(disReportDetail.getTermContent());
                fragment.dealResultView.setText(disReportDetail.getDealResultDesc());
            }
        }
    }
}
