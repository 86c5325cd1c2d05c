/*
 * Handles the page-hint reply for CardExceptionApplyBFragment. fastjson parses the response, the
 * nested "pageHint" object is written back to text and parsed again into PageHint, and the hint
 * text goes into the fragment's headerText. A failed call leaves the header as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PageHint;

/**
 * Shows the page hint text in the header.
 */
final class CardExceptionPageHintCallback implements HttpJsonOptionsCallback {
    private CardExceptionApplyBFragment fragment;

    CardExceptionPageHintCallback(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonObject = JSON.parseObject(result);
            JSONObject pageHintJson = jsonObject.getJSONObject("pageHint");
            // A response without "pageHint" makes pageHintJson null and throws here.
            String namesStr = pageHintJson.toJSONString();
            // The round trip through a string is how the nested object is mapped onto the PageHint
            // bean.
            PageHint pageHint = JSONObject.parseObject(namesStr, PageHint.class);
            // A null hint clears the header and does not show "null".
            String hint = pageHint.getHint() != null ? pageHint.getHint() : "";
            fragment.headerText.setText(hint);
        }
    }
}
