/*
 * Handles the server's reply to a bind request. It first restores the bind button. If the reply
 * succeeded and its "loginSuccess" flag is true, it hands the account number and password back to
 * the calling activity as RESULT_OK and finishes that activity. Every other outcome only shows an
 * error toast.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class LoginBundBindCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LoginBundFragment fragment;
    /**
     * These credentials are captured when the request is made, so they can be returned to the
     * caller once the server confirms the bind.
     */
    private String userNo;
    private String password;

    LoginBundBindCallback(LoginBundFragment fragment, String userNo, String password) {
        this.fragment = fragment;
        this.userNo = userNo;
        this.password = password;
    }

    @Override
    public final void callback(boolean success, String json, final HttpJsonAsyncOptions options) {
        // The reset runs before any branch, so the button becomes usable again whether the request
        // failed or succeeded.
        fragment.bindButton.setText("绑定");
        fragment.bindButton.setEnabled(true);
        if (success) {
            JSONObject data = JSONObject.parseObject(json);
            // getBooleanValue treats a missing key as false, so a reply without the flag takes the
            // error path.
            if (data.getBooleanValue("loginSuccess")) {
                Intent intent = new Intent();
                intent.putExtra("userNo", userNo);
                intent.putExtra("password", this.password);
                ((Activity) this.fragment.context).setResult(Activity.RESULT_OK, intent);
                ((Activity) this.fragment.context).finish();
                Toast.makeText(this.fragment.context, "绑定成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.context, "绑定异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.context, "绑定异常", Toast.LENGTH_SHORT).show();
        }

    }
}
