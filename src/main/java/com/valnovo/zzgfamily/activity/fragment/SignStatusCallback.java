/*
 * Stores the server's needSign flag on the detail fragment after a successful reply; a failed
 * request leaves the flag unchanged. ApplyConfirmCallback reads this flag to choose between
 * submitting directly and opening the workflow screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SignStatusCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenRecordDetailFragment fragment;

    SignStatusCallback(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject object = JSON.parseObject(result);
            this.fragment.needSign = object.getBoolean("needSign");
        }
    }
}
