/*
 * Turns the server's list of contribution records into ContributeUserInfo beans and passes them to
 * the record fragment through its static showRecords.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

import java.util.ArrayList;
import java.util.List;

final class ContributeRecordListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeRecordFragment fragment;

    ContributeRecordListCallback(ContributeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {

        // A failed request leaves the shown records as they were.
        if (success) {
            JSONObject jb = JSONObject.parseObject(response);
            JSONArray jsonArray = jb.getJSONArray("contributeUserInfoList");
            List<ContributeUserInfo> cuList = null;
            if (jsonArray != null) {
                // Writing the JSONArray back to text and parsing it again turns each element into
                // a typed bean.
                cuList = JSONArray.parseArray(JSONArray.toJSONString(jsonArray), ContributeUserInfo.class);
            } else {
                // With no contributeUserInfoList in the reply an empty list is shown, so
                // showRecords never receives null from here.
                cuList = new ArrayList<>();
            }

            ContributeRecordFragment.showRecords(fragment, cuList);
        }
    }
}
