/*
 * Handles the reply to a public-key request for the login screen: a non-empty key is stored and
 * the login button enabled, anything else ends in a short toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

final class GetKeyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private UserLoginFragment fragment;

    GetKeyCallback(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            String key = JSONObject.parseObject(result).getString("");
            // A missing or empty key counts as a failure, and the button is left as it was.
            if (key != null && key.length() > 0)
            {
                CommonUtil.savePublicKey(key);
                // The button is enabled only after the key is saved, so a login started from it
                // finds the key already stored.
                fragment.loginButton.setEnabled(true);
            } else
            {
                Toast.makeText(fragment.context, "获得密钥异常", Toast.LENGTH_SHORT).show();
            }
        } else
        {
            Toast.makeText(fragment.context, "", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
