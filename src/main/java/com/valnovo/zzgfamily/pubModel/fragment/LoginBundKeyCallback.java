/*
 * Saves the public key returned by the key request and enables the fragment's bind button only
 * after a key is stored. A failed request, or a reply with a missing or empty "pk" value, leaves
 * the button as it was and shows a toast instead.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

final class LoginBundKeyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LoginBundFragment fragment;

    LoginBundKeyCallback(LoginBundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String json, final HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject data = JSONObject.parseObject(json);
            String key = data.getString("pk");
            // A null and an empty string both count as no key.
            if (key != null && key.length() > 0) {
                CommonUtil.savePublicKey(key);
                fragment.bindButton.setEnabled(true);
            } else {
                Toast.makeText(fragment.context, "获得密钥异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.context, "获取密钥请求失败", Toast.LENGTH_SHORT).show();
        }
    }
}
