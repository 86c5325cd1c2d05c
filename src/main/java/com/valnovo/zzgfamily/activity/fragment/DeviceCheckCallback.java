/*
 * Handles the response of the device check made during login on a UserLoginFragment. The login
 * button is re-enabled first, whatever the outcome. On success the fragment is marked as having a
 * login pending. Depending on the "deviceValid" flag in the response, either the
 * identity-verification layout is shown or login is called directly.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;

final class DeviceCheckCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private UserLoginFragment fragment;

    DeviceCheckCallback(UserLoginFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        fragment.loginButton.setEnabled(true);
        fragment.loginButton.setText("");
        try
        {
            // A failed request only restores the button.
            if (success)
            {
                fragment.loginPending = true;
                boolean deviceValid = JSONObject.parseObject(result).getBooleanValue("deviceValid");
                if (Urls.base.getValue().contains("") ? !deviceValid : false)
                {
                    fragment.idVerifyLayout.setVisibility(View.VISIBLE);
                } else
                {
                    fragment.login("");
                }
            }
        } catch (Exception e)
        {
            // Any parse or view error while handling the response ends in a short toast asking the
            // user to reopen the page, instead of an uncaught exception.
            Toast.makeText(fragment.context, "登录异常，请重新打开页面登录！", Toast.LENGTH_SHORT).show();
        }
    }
}
