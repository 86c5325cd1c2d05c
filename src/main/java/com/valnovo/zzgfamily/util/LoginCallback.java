/*
 * Turns the login response into stored state and a result code for the optional listener. When the
 * request succeeds and loginSuccess is true, it deserializes loginUserInfo into a LoginUser, saves
 * it through LoginUserStore and reports 1. Any other outcome stores an empty LoginUser, reports 0
 * and clears the saved token through AppHelper. On success and on a rejected login the store is
 * written before the listener is told; on a failed request the listener is told first.
 */
package com.valnovo.zzgfamily.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.google.gson.GsonBuilder;

/**
 * 登录回调
 * <p>处理登录请求的结果回调</p>
 */
final class LoginCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /** 上下文 */
    private Context context;
    /** 登录结果监听器 */
    private LoginResultListener listener;

    /**
     * 构造方法
     * @param context 上下文
     * @param listener 登录结果监听器
     */
    LoginCallback(Context context, LoginResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // 登录请求是否成功
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (success) {
            // getBoolean returns a Boolean, and unboxing it here requires loginSuccess to be
            // present in a successful response.
            boolean loginSuccess = jsonObject.getBoolean("loginSuccess");
            if (loginSuccess) {
                 JSONObject loginUserObject = jsonObject.getJSONObject("loginUserInfo");
                if (jsonObject.getBoolean("ownToTestDept") != null && jsonObject.getBoolean("ownToTestDept")) {
                }
                // The fastjson object is turned back into text so Gson can build the LoginUser,
                // with LoginUserTypeToken giving the target type. Date fields in loginUserInfo
                // must match the pattern set here.
                LoginUser loginUser = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(loginUserObject.toJSONString(), new LoginUserTypeToken().getType());
                LoginUserStore.saveLoginUser(context, loginUser);
                if (listener != null) {
                    listener.onResult(1);
                }
            } else {
                // A rejected login clears the saved token and replaces the stored user with an
                // empty LoginUser, so no earlier session data remains.
                AppHelper.saveToken(context, (String) null);
                LoginUserStore.saveLoginUser(context,new LoginUser());
                if (listener != null) {
                    listener.onResult(0);
                }
            }
        } else {
            if (jsonObject != null && !"".equals(jsonObject)) {
                String result2 = jsonObject.getString("errormessage");
                AppHelper.saveToken(context,(String)null);
            }
            if (listener != null) {
                listener.onResult(0);
            }
            LoginUserStore.saveLoginUser(context,new LoginUser());
        }

    }
}
