/*
 * Callback for the leave-days request: on success it reads moreOrEqual14 from the JSON reply and
 * passes it to the fragment's startWorkflow; on failure nothing happens.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class LeaveDaysCallback
        implements HttpJsonOptionsCallback {
    private ApplyLeaveDetailFragmentNew fragment;

    LeaveDaysCallback(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            String hint = "";
            JSONObject jsonObject = JSONObject.parseObject(json);
            // If parsing yields null, the hint stays empty and startWorkflow still runs with it.
            if (jsonObject != null) {
                hint = jsonObject.getString("moreOrEqual14");
            }
            fragment.startWorkflow(hint);
        }
    }
}
