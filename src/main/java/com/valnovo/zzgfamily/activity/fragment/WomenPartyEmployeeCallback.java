/*
 * Handles the employee reply for WomenPartyDetailFragment. fastjson extracts the emp object, Gson
 * maps it to an Employee stored on the fragment, and the creator, phone and cost fields are then
 * set from that Employee.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Loads the current employee and fills the creator, phone and cost fields from it.
 */
final class WomenPartyEmployeeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenPartyDetailFragment fragment;

    WomenPartyEmployeeCallback(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            // fastjson is used only to pull out emp, so the reply body must be a JSON object for
            // this lookup.
            JSONObject empJson = JSONObject.parseObject(body).getJSONObject("emp");
            // A missing "emp" object or a failed request leaves the fields untouched, with no
            // message shown.
            if (empJson != null) {
                Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                // The parsed Employee replaces any earlier one stored on the fragment.
                this.fragment.employee = (Employee)gson.fromJson(empJson.toJSONString(), (new EmployeeType()).getType());
                if (this.fragment.employee != null) {
                    // Creator shows as employee number and name joined by " - ", for example "A123
                    // - Li".
                    this.fragment.mCreater.setText(this.fragment.employee.getEmpNo() + " - " + this.fragment.employee.getEmpName());
                    // The phone and cost values are passed to setText as they are, with no
                    // fallback text for a null value.
                    this.fragment.mPhone.setText(this.fragment.employee.getMobilePhone());
                    this.fragment.mFundDept.setText(this.fragment.employee.getCostNo());
                }
            }

        }
    }
}
