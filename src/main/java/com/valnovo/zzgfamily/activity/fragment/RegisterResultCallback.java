/*
 * Handles the server's reply to a registration request. It re-enables the register button, and on
 * success it hands the user number and password back to the calling Activity and closes the
 * screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.util.Locale;

final class RegisterResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private UserRegisterFragment fragment;

    RegisterResultCallback(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The button is restored before the branch so that a failed request also leaves it usable
        // for another try.
        fragment.registerButton.setText("注    册");
        fragment.registerButton.setEnabled(true);

        // 注册成功后把工号和密码回传给启动注册界面的 Activity
        if (success) {
            Intent intent = new Intent();
            // The user number is upper-cased in the same way as the entry form uses, so the caller
            // gets the form the user sees.
            String userNo = fragment.userNoEdit.getText().toString().trim().toUpperCase(Locale.CHINESE);
            String password = fragment.passwordEdit.getText().toString();
            intent.putExtra("userNo", userNo);
            intent.putExtra("password", password);
            // The result has to be set before finish(), or the caller will not receive it.
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
            Toast.makeText(fragment.getActivity(), "注册成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getActivity(), "注册异常", Toast.LENGTH_SHORT).show();
        }
    }
}
