/*
 * Handles the reply to the password-reset submission. The submit button is re-enabled first. On
 * success, the user number from the reply and the typed password go back to the calling activity
 * as its result and the activity finishes; a failure shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class UserForgetResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private UserForgetFragment fragment;

    UserForgetResultCallback(UserForgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback (boolean isOk, String result, HttpJsonAsyncOptions options) {
        fragment.submitButton.setText ("");
        // This runs before the outcome check, so the button is usable again after either success
        // or failure.
        fragment.submitButton.setEnabled (true);
        if (isOk) {
            JSONObject jo = JSONObject.parseObject (result);
            String userNo = jo.getString ("userNo");

            Intent intent = new Intent ();
            String password = fragment.passwordEdit.getText ().toString ();
            intent.putExtra ("userNo", userNo);
            intent.putExtra ("password", password);

            // The cast expects the fragment's context to be an Activity; a failing cast or call
            // lands in the catch, which only shows a toast.
            try {
                ((Activity) fragment.context).setResult (Activity.RESULT_OK, intent);
                ((Activity) fragment.context).finish ();
                Toast.makeText (fragment.context , "密码修改成功", Toast.LENGTH_SHORT).show ();
            } catch (Exception e) {
                Toast.makeText (fragment.context , "", Toast.LENGTH_SHORT)
                        .show ();
            }
        } else {
            Toast.makeText (fragment.context , "", Toast.LENGTH_SHORT).show ();
        }
    }
}
