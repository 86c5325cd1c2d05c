/*
 * Runs when the page-hint request returns and writes into ApplyLeaveDetailFragmentNew's
 * mHintMessage view. A failed request leaves the earlier hint on screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PageHint;

// Callback for the page-hint request: extracts the "pageHint" object from the
// JSON response and shows its text (or an empty string) as the form hint.
final class LeaveFormPageHintCallback
        implements HttpJsonOptionsCallback {
    private ApplyLeaveDetailFragmentNew fragment;

    LeaveFormPageHintCallback(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSON.parseObject(json);
            // The "pageHint" object is turned back into text and parsed again as PageHint. The
            // object must be present, because toJSONString is called on it directly.
            PageHint pageHint = JSONObject.parseObject(jsonObject.getJSONObject("pageHint").toJSONString(),
                    PageHint.class);
            // A null hint is shown as an empty string, which clears any earlier text.
            String hint = "";
            if (pageHint.getHint() != null)
                hint = pageHint.getHint();
            fragment.mHintMessage.setText(hint);
        }
    }
}
