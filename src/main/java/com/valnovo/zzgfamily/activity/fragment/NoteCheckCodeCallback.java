/*
 * Handles the reply to the code request. Success stores the code and starts a 60-second countdown;
 * failure only re-enables the button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

/** Keeps the code the server sent and starts the button's countdown. */
final class NoteCheckCodeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private NoteCheckFragment fragment;

    NoteCheckCodeCallback(NoteCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The code is stored under fragment.mobilePhoneNo, and NoteCheckSubmitListener reads
            // it back with the same number.
            CommonUtil.saveSentSmsCode(fragment.getActivity(), fragment.mobilePhoneNo, JSON.parseObject(result).getString("smsCode"));
            Toast.makeText(fragment.getActivity(), "验证码将发送至您手机，请尽快使用。", Toast.LENGTH_SHORT).show();
            NoteCheckFragment.countDown(fragment, 60);
        } else {
            // No code is stored on failure, so another request can be made at once.
            fragment.captchaButton.setEnabled(true);
        }
    }
}
