/*
 * Stores the chomeSign string from a successful reply in SignDetailActivity.tip, which both sign
 * buttons check to choose between direct confirmation and the signature screen.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class SignChomeCallback implements HttpJsonOptionsCallback {
    private SignDetailActivity activity;

    SignChomeCallback(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (success) {
            // A failed reply leaves tip unchanged, and a reply without chomeSign sets it to null.
            this.activity.tip = jsonObject.getString("chomeSign");
        }

    }
}
