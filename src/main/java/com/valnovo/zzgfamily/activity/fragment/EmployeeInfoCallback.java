/*
 * Receives the employee lookup response for the leave form and turns its "emp" object into the
 * fragment's employee. It then copies the name, employee number, mobile, WeChat and department
 * into fragment fields and fills the applicant, mobile and WeChat views. A failed request, or a
 * response without "emp", leaves the fragment untouched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class EmployeeInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    EmployeeInfoCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    private ApplyLeaveDetailFragment fragment;

    @Override
    public final void callback(boolean isSuccess, String results, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            JSONObject jsonObject = JSONObject.parseObject(results);
            JSONObject empJson = jsonObject.getJSONObject("emp");
            if (empJson != null) {

                // The pattern has no zone or fraction part, so date fields in the payload must
                // follow exactly this layout to deserialize.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                fragment.employee = gson.fromJson(empJson.toJSONString(), new EmployeeTypeToken().getType());
                fragment.applicantEmpName = fragment.employee.getEmpName();
                fragment.mobilePhoneNo = fragment.employee.getMobilePhone();
                fragment.weChatNo = fragment.employee.getWeChatNo();
                // The employee number is stored as the applicant title, shown before the name, and
                // reused as applicantEmpNo.
                fragment.applicantTitle = fragment.employee.getEmpNo();
                fragment.applicantView.setText(fragment.applicantTitle + " - " + fragment.applicantEmpName);
                fragment.mobileView.setText(fragment.mobilePhoneNo != null ? fragment.mobilePhoneNo : "");
                fragment.weChatNoView.setText(fragment.weChatNo != null ? fragment.weChatNo : "暫無數據");
                fragment.applicantEmpNo = fragment.applicantTitle;
                fragment.applicantDeptNo = fragment.employee.getDeptNo();
            }
        }
    }
}
