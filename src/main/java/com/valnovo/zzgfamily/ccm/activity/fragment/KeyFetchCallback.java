/*
 * Handles the reply to the login-key request for UserLoginFragment. A non-empty key enables the
 * login button and is stored through CommonUtil.savePublicKey. Focus then moves to the password
 * field, with the username filled in, when one is remembered under "userNoLoginHis"; otherwise
 * focus goes to the username field. An empty key disables and greys the button. A failed request
 * does the same and schedules a KeyRetryRunnable three seconds later, which reads this object's
 * fragment field.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;

final class KeyFetchCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    final UserLoginFragment fragment;

    KeyFetchCallback(UserLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String data, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(data);
            // A null parse result gives a null key, which leads to the error branch instead of
            // throwing.
            String keyStr = jsonObject != null ? jsonObject.getString("") : null;
            if(keyStr != null && keyStr.length() > 0){
                fragment.loginButton.setEnabled(true);

                CommonUtil.savePublicKey(keyStr);

                // LoginResultCallback writes this key after a successful login.
                String userNoLoginHis = fragment.preferences.getString("userNoLoginHis", null);
                if(userNoLoginHis != null){
                    fragment.usernameInput.setText(userNoLoginHis);
                    fragment.passwordInput.requestFocus();
                } else {
                    fragment.usernameInput.requestFocus();
                }

                Toast.makeText(fragment.getActivity(), "获得密钥成功，请输入用户名密码", Toast.LENGTH_SHORT).show();
            } else {
                fragment.loginButton.setEnabled(false);
                fragment.loginButton.setBackgroundColor(Color.LTGRAY);
                Toast.makeText(fragment.getActivity(), "获得密钥异常，请退出系统重新登录", Toast.LENGTH_SHORT).show();
            }

        } else {
            fragment.loginButton.setEnabled(false);
            fragment.loginButton.setBackgroundColor(Color.LTGRAY);
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
            // The Handler binds to the current thread's looper, so the retry runs on that same
            // thread.
            new Handler().postDelayed(new KeyRetryRunnable(this), 3000);
        }
    }
}
