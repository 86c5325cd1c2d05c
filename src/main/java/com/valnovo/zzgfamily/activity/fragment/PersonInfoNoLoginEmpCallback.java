/*
 * Fills in the employee record for the phone-change screen from the response's emp object, parsed
 * with Gson using the server's date pattern. When the fragment holds no phone yet, the
 * current-phone label shows the employee's mobile number. A failed request or a missing emp
 * changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class PersonInfoNoLoginEmpCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonInfoNoLoginPhoneFragment fragment;

    PersonInfoNoLoginEmpCallback(PersonInfoNoLoginPhoneFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions options) {
        if (successful) {
            JSONObject object = JSONObject.parseObject(result);
            JSONObject emp = object.getJSONObject("emp");
            if (emp != null) {
                Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                fragment.employee = g.fromJson(emp.toJSONString(), new NoLoginEmployeeTypeToken().getType());
                // A phone already held by the fragment leaves the label untouched.
                if (fragment.phone == null) fragment.currentPhoneView.setText("当前手机号：" + fragment.employee.getMobilePhone());
            }
        }
    }
}
