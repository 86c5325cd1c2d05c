/*
 * Handles the login request's response and updates the stored credentials on the fragment's host
 * activity. On a successful request with loginSuccess true, it saves the token, turns
 * loginUserInfo into a LoginUser with Gson, stores that user and sets the loginValidToken flag to
 * 1. On a rejected login or a failed request, it clears the token, stores an empty LoginUser, sets
 * the flag to 0 and calls the fragment's onLoginFailed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class LoginCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private FirstFragment fragment;

    LoginCallback(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess, String json, HttpJsonAsyncOptions asyncOptions) {
        // The body is parsed before the success check, so the failure branch can read it too.
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (isSuccess) {
            if (jsonObject.getBoolean("loginSuccess")) {
                JSONObject loginUserJson = jsonObject.getJSONObject("loginUserInfo");
                // save token
                AppHelper.saveToken(fragment.getActivity(), jsonObject.getString("token"));
                Boolean b = jsonObject.getBoolean("ownToTestDept");
                // 设置登录用户信息
                if (b != null) {
                    b = b.booleanValue();
                }
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Dates in loginUserInfo are read as timestamps of the form year-month-day, a
                // literal T, then hour:minute:second, with no zone.
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Gson gson = gsonBuilder.create();
                // Fastjson reads the outer object, but the nested user is serialized back to text
                // and read by Gson, so the date format above applies.
                LoginUser loginUser = gson.fromJson(loginUserJson.toJSONString(), new LoginUserTypeToken().getType());
                LoginUserStore.saveLoginUser(fragment.getActivity(), loginUser);
                CommonUtil.putInt(fragment.getActivity(), "loginValidToken", 1);
            } else {
                //清空token
                AppHelper.saveToken(fragment.getActivity(), null);
                //清除用户信息
                LoginUserStore.saveLoginUser(fragment.getActivity(), new LoginUser());
                CommonUtil.putInt(fragment.getActivity(), "loginValidToken", 0);
                fragment.onLoginFailed();
            }
        } else {
            if (jsonObject != null && !"".equals(jsonObject)) {
                String errorMessage = jsonObject.getString("errormessage");
                //清空token
                AppHelper.saveToken(fragment.getActivity(), null);
            }
            // The flag is reset to 0 whether or not the failed response had a readable body.
            CommonUtil.putInt(fragment.getActivity(), "loginValidToken", 0);
            //清除用户信息
            LoginUserStore.saveLoginUser(fragment.getActivity(), new LoginUser());
            fragment.onLoginFailed();
        }
    }
}
