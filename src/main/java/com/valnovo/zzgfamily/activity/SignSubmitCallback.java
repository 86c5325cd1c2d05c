/*
 * On a successful reply, continues the rejection by calling SignDetailActivity.confirmReject; a
 * failed reply does nothing.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class SignSubmitCallback implements HttpJsonOptionsCallback {
    private SignDetailActivity activity;

    SignSubmitCallback(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            // Parsing comes first, so a malformed body throws before confirmReject runs.
            JSONObject.parseObject(json);
            SignDetailActivity.confirmReject(this.activity);
        }

    }
}
