/*
 * Handles the result of an asynchronous JSON request for the contribute list. On success it hides
 * the load-error view, parses the contributeInfoList array into ContributeInfo objects and hands
 * them to the activity's adapter. On failure it shows the load-error view.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeInfo;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.ContributeCallback
 */

final class ContributeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ContributeActivity activity;

    ContributeCallback(ContributeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean result, String text, HttpJsonAsyncOptions options) {
        if (result) {
            ContributeActivity.showLoadError(this.activity, false);
            JSONObject json = JSONObject.parseObject(text);
            JSONArray jsonArray = json.getJSONArray("contributeInfoList");
            // A response without contributeInfoList leaves the current list and adapter data
            // untouched.
            if (jsonArray != null) {
                // Serializing the array back to text and parsing it with the class maps each JSON
                // object onto a ContributeInfo bean.
                this.activity.contributeInfos = JSONArray.parseArray(JSONArray.toJSONString(jsonArray), ContributeInfo.class);
                this.activity.adapter.setNewData(this.activity.contributeInfos);
            }
        } else
            ContributeActivity.showLoadError(this.activity, true);
    }
}
