/*
 * Stores the employee from a successful personal-info reply into
 * PersonContactInfosFragment.employee, mapping the "emp" object with Gson; it touches no views.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Loads the employee record ("emp") for the contact form; refreshView waits for it.
 */
final class ContactEmployeeInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonContactInfosFragment fragment;

    ContactEmployeeInfoCallback(PersonContactInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        if (success) {
            // A failed call or a missing "emp" leaves the earlier employee in place.
            JSONObject empJson = JSONObject.parseObject(resultString).getJSONObject("emp");
            if (empJson != null) {
                // Date fields of Employee are read in this pattern, which has no zone suffix.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                fragment.employee = gson.fromJson(empJson.toJSONString(), Employee.class);
            }
        }
    }
}
