/*
 * Response callback that, on success, parses the result text as a JSON object and reads its
 * datingMember entry; failed requests leave nothing to read.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.GsonBuilder;

final class DatingMemberCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {

        // The result text is parsed only when success is true.
        if (success) {
            JSONObject resultObj = JSONObject.parseObject(result);
            new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            resultObj.getJSONObject("datingMember");

        }
    }
}
