/*
 * On a successful reply, copies the boolean "needSign" from the JSON body into the fragment's
 * needWorkflow flag, which later decides whether the workflow applies. A failed reply leaves the
 * flag as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class NeedSignCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenPartyDetailFragment fragment;

    NeedSignCallback(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject result = JSON.parseObject(body);
            this.fragment.needWorkflow = result.getBoolean("needSign");
        }

    }
}
