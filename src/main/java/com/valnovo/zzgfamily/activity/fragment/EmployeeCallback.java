/*
 * Handles the employee lookup reply for MovieSignUpFragment. fastjson pulls out the emp object and
 * turns it back into a string, and Gson then parses that string into the fragment's employee
 * field.
 */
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

    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONObject emp = jsonObject.getJSONObject("emp");
            // A reply without an emp object leaves the fragment's employee as it was.
            if (emp != null) {
                // Date fields in the emp object must follow this pattern, a date and time joined
                // by T with no zone, or Gson cannot parse them.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                fragment.employee = gson.fromJson(emp.toJSONString(), new MovieSignUpEmployeeTypeToken().getType());
            }
        }
    }
}
