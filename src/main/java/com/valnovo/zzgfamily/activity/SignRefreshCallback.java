/*
 * On a successful reply, continues the approval by calling SignDetailActivity.confirmApprove; a
 * failed reply does nothing, so the approval does not proceed.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class SignRefreshCallback implements HttpJsonOptionsCallback {
    private SignDetailActivity activity;

    SignRefreshCallback(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            // Parsing comes first, so a malformed body throws before confirmApprove runs.
            JSONObject.parseObject(json);
            SignDetailActivity.confirmApprove(this.activity);
        }

    }
}
