/*
 * On a successful employee response, starts loading the degree and education-form code lists. It
 * then parses the emp object into the fragment's employee with Gson.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class EmployeeLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersondegreeInfosFragment fragment;

    EmployeeLoadCallback(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        if (success) {
            // These lookups are requested before employee is assigned below, and
            // DegreeTypesLoadCallback reads employee when its response arrives.
            this.fragment.loadColumnDesc("HR_PERSON_CHANGE_FIELD", "DEGRESS", 0);
            this.fragment.loadColumnDesc("HR_PERSON_CHANGE_FIELD", "EDU_FORM", 1);
            JSONObject json = JSONObject.parseObject(resultString);
            JSONObject empJson = json.getJSONObject("emp");
            // A missing emp object leaves employee as it was.
            if (empJson != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                this.fragment.employee = (Employee) gson.fromJson(empJson.toJSONString(), new DegreeEmployeeTypeToken().getType());
            }
        }
    }
}
