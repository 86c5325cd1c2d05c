/*
 * Fills the party-detail fragment's employee fields from the reply to an employee request. A
 * failed request, or a reply without the nested object, leaves the fragment as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

// Callback for the employee-info request: on success, deserializes the returned
// employee and fills the party-detail fields (job number, department, phones).
final class ActivityPartyEmployeeInfoCallback
        implements HttpJsonOptionsCallback {

    private ActivityPartyDetailFragment fragment;

    ActivityPartyEmployeeInfoCallback(ActivityPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObj = JSONObject.parseObject(json);
            JSONObject jO = jsonObj.getJSONObject("");
            if (jO != null) {
                // The nested object is written back to a string and read by Gson, with the reply's
                // date pattern, as an Employee through the type token. It is kept on the fragment
                // before the four text fields are set from it.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                fragment.employee = (Employee) gson.fromJson(jO.toJSONString(), new ActivityPartyEmployeeTypeToken().getType());
                // Number and name share one field, joined by a space, a dash and a space.
                fragment.mEmpNo.setText(fragment.employee.getEmpNo() + " - " + fragment.employee.getEmpName());
                fragment.mPlace.setText(fragment.employee.getDepartmentName());
                fragment.mPhone.setText(fragment.employee.getTelephone());
                fragment.mCall.setText(fragment.employee.getMobilePhone());
            }
        }
    }
}
