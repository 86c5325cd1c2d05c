/*
 * Handles the HTTP reply that loads an employee for the contribute form. It pulls the emp object
 * out with fastjson and re-parses it with Gson, through EmployeeTypeToken, into the fragment's
 * employee field. It then shows the department name in mBuNo. A failed reply, or one without emp,
 * leaves the fragment untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ContributeEmployeeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private IWantContributeFragment fragment;

    ContributeEmployeeCallback(IWantContributeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void callback(boolean isOk, String json, HttpJsonAsyncOptions options) {
        if (isOk) {
            JSONObject object = JSONObject.parseObject(json);
            JSONObject empJSONObject = object.getJSONObject("emp");
            if (empJSONObject != null) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                this.fragment.employee = gson.fromJson(
                        empJSONObject.toJSONString(), new EmployeeTypeToken().getType());
                // A null department name keeps whatever mBuNo already shows, although employee
                // itself has already been replaced.
                if (this.fragment.employee.getDepartmentName() != null) {
                    this.fragment.mBuNo.setText(this.fragment.employee.getDepartmentName());
                }
            }
        }
    }

}
