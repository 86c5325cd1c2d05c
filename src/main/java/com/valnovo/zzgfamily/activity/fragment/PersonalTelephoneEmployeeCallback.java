/*
 * Fills fragment.employee from the "emp" object of the reply and shows its mobile number through
 * fragment.showMobilePhone. The emp JSON is re-serialised by fastjson and parsed by Gson with
 * PersonalTelephoneEmployeeTypeToken. A failed request changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Loads the employee and shows the mobile number. When the server has none, the number comes from
 * LoginUserStore.getLoginUser(...).getMobilePhoneNo().
 */
final class PersonalTelephoneEmployeeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Its employee field is replaced on each successful reply that brings an emp object or finds a
     * stored number.
     */
    private PersonalTelephoneInfosFragment fragment;

    PersonalTelephoneEmployeeCallback(PersonalTelephoneInfosFragment fragment) {
        this.fragment = fragment;
    }

    public void callback(boolean successed, String responseValue,
                         HttpJsonAsyncOptions options) {
        if (successed) {
            JSONObject jsob = JSONObject.parseObject(responseValue);
            JSONObject empJson = jsob.getJSONObject("emp");
            if (empJson != null) {
                // Gson parses dates in the pattern yyyy-MM-dd'T'HH:mm:ss with no zone part; a date
                // in any other format makes fromJson throw.
                Gson gson = (new GsonBuilder()).setDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss").create();
                this.fragment.employee = gson.fromJson(empJson.toJSONString(),
                        new PersonalTelephoneEmployeeTypeToken().getType());
                // A null or empty server number is replaced by the logged-in user's number, which itself may be
                // null.
                if (this.fragment.employee.getMobilePhone() == null
                        || "".equals(this.fragment.employee.getMobilePhone())) {
                    this.fragment.employee.setMobilePhone(LoginUserStore.getLoginUser(
                            this.fragment.getActivity()).getMobilePhoneNo());
                }
                this.fragment.showMobilePhone(this.fragment.employee.getMobilePhone());
            } else if (LoginUserStore.getLoginUser(this.fragment.getActivity())
                    .getMobilePhoneNo() != null) {
                // With no emp object, a fresh Employee holding only the stored number is built; if
                // the stored number is also null, employee and the shown number stay as they were.
                this.fragment.employee = new Employee();
                this.fragment.employee.setMobilePhone(LoginUserStore.getLoginUser(
                        this.fragment.getActivity()).getMobilePhoneNo());
                this.fragment.showMobilePhone(this.fragment.employee.getMobilePhone());
            }
        }

    }
}
