/*
 * Completes an email change. The submit button is re-enabled whatever the outcome. On success, the
 * reply's loginUserInfo string is returned to the caller as an intent extra with RESULT_OK, and
 * the activity finishes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ChangeEmailCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ChangeEmailFragment fragment;

    ChangeEmailCallback(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean ok, String data, HttpJsonAsyncOptions options) {
        // Re-enabled before the result is checked, so a failed request still lets the user retry.
        fragment.submitButton.setEnabled(true);
        if (ok) {
            JSONObject result = JSONObject.parseObject(data);
            Intent intent = new Intent();
            // The receiving screen must read the extra under this exact key string.
            intent.putExtra("com.valnovo.fujinfamily.activity.ChangeEmailFragment.user_info", result.getString("loginUserInfo"));
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        }
    }
}
