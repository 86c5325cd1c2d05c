/*
 * Receives the employee record for PersonalBaseInfoFragment and continues with loadNations on both
 * success and failure. On success, fastjson parses the reply and a nested object is picked out.
 * Gson then converts that object into an Employee, which is stored on the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class BaseInfoEmployeeInfoCallback implements HttpJsonOptionsCallback {
    private PersonalBaseInfoFragment fragment;

    BaseInfoEmployeeInfoCallback(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // loadNations runs before the parse, so that request is already sent even when the
            // reply holds no employee object.
            fragment.loadNations();
            JSONObject resultVo = JSONObject.parseObject(result);
            JSONObject employeeObj = resultVo.getJSONObject("");
            // When the nested object is absent, fragment.employee keeps its earlier value.
            if (employeeObj != null) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                fragment.employee = (Employee) gson.fromJson(
                        employeeObj.toJSONString(),
                        new BaseInfoEmployeeTypeToken().getType());
            }
            return;
        }

        // A failed request still loads nations and leaves employee unchanged.
        fragment.loadNations();
    }
}
