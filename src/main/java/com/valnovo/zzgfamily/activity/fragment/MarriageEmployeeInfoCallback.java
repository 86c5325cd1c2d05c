/*
 * On a successful reply, reads the "emp" object and stores it as fragment.employee via Gson and
 * MarriageEmployeeTypeToken. It then shows or hides marriedDetailLayout based on its isMarried
 * value. Failed replies change nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Loads the employee record and shows or hides married details from its marriage flag.
 */
final class MarriageEmployeeInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonMarrayInfosFragment fragment;

    MarriageEmployeeInfoCallback(PersonMarrayInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean result, String response, HttpJsonAsyncOptions option) {
        if (result) {
            // A reply that is not a JSON object makes parseObject throw, and a missing "emp" gives
            // null.
            JSONObject employeeNode = JSONObject.parseObject(response).getJSONObject("emp");
            // A reply without "emp" leaves the current employee and layout untouched.
            if (employeeNode != null) {
                // Gson needs this pattern to parse the server's ISO-like date strings without a
                // zone.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // The employee is replaced whole rather than merged, so fields absent from "emp"
                // take Gson's defaults in the new object.
                this.fragment.employee = gson.fromJson(employeeNode.toJSONString(), new MarriageEmployeeTypeToken().getType());
                // Only "0" hides the details; "1", null or any other value shows them.
                if ("0".equals(this.fragment.employee.getIsMarried())) {
                    this.fragment.marriedDetailLayout.setVisibility(View.GONE);
                } else {
                    "1".equals(this.fragment.employee.getIsMarried());
                    this.fragment.marriedDetailLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
