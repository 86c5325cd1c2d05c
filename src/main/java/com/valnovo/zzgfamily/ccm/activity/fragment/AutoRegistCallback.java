/*
 * Handles the server's reply to an automatic registration for UserLoginFragment. When the reply's
 * registSuccess flag is true it logs in again through login(false); otherwise it shows a short
 * toast with the server's errorMessage after a fixed prefix.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

final class AutoRegistCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private UserLoginFragment fragment;

    AutoRegistCallback(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String data, HttpJsonAsyncOptions options) {
        // A failed request is ignored here, so the user gets no message from this callback.
        if(success) {
            JSONObject jsonObject = JSONObject.parseObject(data);
            boolean registSuccess = jsonObject.getBooleanValue("registSuccess");
            if(registSuccess){
                fragment.login(false);
            } else {
                String errorMessage = jsonObject.getString("errorMessage");
                Toast.makeText(fragment.getActivity(), "自动注册失败：" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
