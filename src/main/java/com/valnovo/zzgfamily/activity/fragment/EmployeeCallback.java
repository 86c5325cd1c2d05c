package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class EmployeeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MovieSignUpFragment fragment;

    EmployeeCallback(MovieSignUpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Employee is set only when "emp" exists, so a missing "emp" keeps the previous value.
     */
    public final void callback(boolean b, String s, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (b) {
            JSONObject jsonObject = JSONObject.parseObject(s);
            JSONObject jsonObject1 = jsonObject.getJSONObject("emp");
            if (jsonObject1 != null) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                fragment.employee = gson.fromJson(jsonObject1.toJSONString(), new MovieSignUpEmployeeTypeToken().getType());
            }
        }
    }
}
