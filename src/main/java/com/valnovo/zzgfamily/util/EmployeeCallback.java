/*
 * Turns the employee object of a successful response into an Employee and passes it to the
 * ResultCallback; DictionaryLoader.queryEmployeeInfo uses it.
 */
package com.valnovo.zzgfamily.util;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.GsonBuilder;

final class EmployeeCallback implements HttpJsonOptionsCallback {
    private ResultCallback callback;

    EmployeeCallback(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject employeeJson = JSONObject.parseObject(response).getJSONObject("employee");
            // A failed request or a response without employee produces no callback at all.
            if (employeeJson != null) {
                // Gson reads date fields in the year-month-dayThh:mm:ss form set by this pattern.
                Employee employee = (Employee) new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(employeeJson.toJSONString(), new EmployeeTypeToken().getType());
                callback.onResult(employee);
            }
        }
    }
}
