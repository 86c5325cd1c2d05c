/*
 * Loads the current employee from the server reply into the publish fragment's employee field and
 * fills the department field from that record.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class EmployeeInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributePublishFragment fragment;

    EmployeeInfoCallback(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {

        if (success) {
            JSONObject jb = JSONObject.parseObject(response);
            JSONObject empObj = jb.getJSONObject("emp");
            // Without an emp object, the fragment's employee and department field keep their
            // earlier values.
            if (empObj != null) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss") // 时间转化为特定格式
                        .create();
                // fastjson does the conversion: the emp object is written back to JSON text and
                // parsed as an Employee.
                fragment.employee = JSONObject.parseObject(
                        JSON.toJSONString(empObj),
                        Employee.class);
                // A null department name leaves the department field's existing text in place.
                if (fragment.employee.getDepartmentName() != null) {
                    fragment.mBuNo.setText(fragment.employee.getDepartmentName());
                }
            }

        }
    }
}
