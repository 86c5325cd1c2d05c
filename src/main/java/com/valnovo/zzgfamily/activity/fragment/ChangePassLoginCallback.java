/*
 * Handles a login reply after a password change. When loginSuccess is true, it saves the token and
 * parses loginUserInfo into a LoginUser. It stores the user, notifies the application, optionally
 * opens the main screen and shows a toast. When loginSuccess is false it shows the server's
 * loginMessage. Exceptions in the success path are caught and reported by a toast on
 * MainActivity.getInstance(); a failed request does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ChangePassLoginCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ChangePassFragment fragment;

    ChangePassLoginCallback(ChangePassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean ok, String data, HttpJsonAsyncOptions options) {
        if (ok) {
            JSONObject jsonObject = JSONObject.parseObject(data);
            // getBooleanValue yields false when the key is missing, so an absent flag takes the
            // loginMessage branch.
            if (jsonObject.getBooleanValue("loginSuccess")) {
                try {
                    AppHelper.saveToken(fragment.getActivity(), jsonObject.getString("token"));

                    JSONObject loginUserInfoJson = jsonObject.getJSONObject("loginUserInfo");
                    // Dates in loginUserInfo must follow this pattern, such as
                    // "2000-01-31T08:00:00"; a mismatch makes Gson throw and sends control to the
                    // catch branch.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                    LoginUser user = gson.fromJson(loginUserInfoJson.toJSONString(), new ChangePassLoginUserTypeToken().getType());
                    // The user is stored before the application is notified, so onUserLoggedIn
                    // runs with the saved user in place.
                    LoginUserStore.saveLoginUser(fragment.getActivity(), user);
                    ((CrashApplication) (fragment.getActivity().getApplication())).onUserLoggedIn();
                    // Only the exact value "Y" opens MainActivity. Any loginParam already held is
                    // passed along as the "param" extra.
                    if ("Y".equals(fragment.returnToMain)) {
                        Intent skipIntent = new Intent(fragment.getActivity(), MainActivity.class);
                        if (fragment.loginParam != null) {
                            skipIntent.putExtra("param", fragment.loginParam);
                        }
                        fragment.startActivity(skipIntent);
                        // Re-read from the launching intent after MainActivity has been started,
                        // so this value is not part of that intent.
                        fragment.loginParam = fragment.getActivity().getIntent().getStringExtra("login.param");
                    }
                    Toast.makeText(fragment.getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Reached by any exception in the steps above, for example a null
                    // loginUserInfo, whose toJSONString call throws.
                    Toast.makeText(MainActivity.getInstance(), "变更密码成功！", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(fragment.getActivity(), jsonObject.getString("loginMessage"), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
