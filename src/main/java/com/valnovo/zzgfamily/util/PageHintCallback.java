package com.valnovo.zzgfamily.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PageHint;

/**
 * Reads the pageHint object from a successful response and passes its hint text to the
 * ResultCallback when the hint is present.
 */
final class PageHintCallback implements HttpJsonOptionsCallback {
    private ResultCallback callback;

    PageHintCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject result = JSON.parseObject(response);
            // The response must contain a pageHint object, because its text is parsed straight
            // into PageHint.
            PageHint pageHint = JSONObject.parseObject(result.getJSONObject("pageHint").toJSONString(), PageHint.class);
            if (pageHint.getHint() != null) {
                pageHint.getHint();
            }
            // Only a non-null hint is forwarded, an empty string included; otherwise the callback
            // is not called.
            if (pageHint.getHint() != null) {
                callback.onResult(pageHint.getHint());
            }
        }
    }
}
