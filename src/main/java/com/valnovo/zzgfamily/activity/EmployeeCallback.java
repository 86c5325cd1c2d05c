/*
 * Sets the activity's employee from the emp object of a successful reply. If the applicant view
 * exists, it also shows the number and name joined by a dash. A failure or a missing emp object
 * leaves both unchanged.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class EmployeeCallback implements HttpJsonOptionsCallback {
    private InnerRecruitDetailActivity activity;

    EmployeeCallback(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONObject empJson = jsonObject.getJSONObject("emp");
            if (empJson != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                activity.employee = gson.<Employee>fromJson(empJson.toJSONString(), new EmployeeTypeToken().getType());
                if (activity.employee != null && activity.mApplyer != null) {
                    // For example, empNo 1001 and empName X show as "1001 - X".
                    activity.mApplyer.setText(activity.employee.getEmpNo() + " - " + activity.employee.getEmpName());
                }
            }
        }

    }
}
