/*
 * Handles the server reply for the logged-in employee and shows or hides the service fragment's
 * personInfoEntry by the employee's sex field. fastjson extracts the "emp" object. Gson, set up
 * for ISO-style dates without a zone, then turns it into an Employee through
 * ServiceEmployeeTypeToken. A failed request or a missing "emp" object changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class EmpSexCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private ServiceFragment fragment;

	EmpSexCallback(ServiceFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void callback(boolean result, String json, HttpJsonAsyncOptions asyncOptions) {
		if (result) {
			JSONObject root = JSONObject.parseObject(json);
			JSONObject first = root.getJSONObject("emp");
			if (first != null) {
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				Employee emp = gson.fromJson(first.toJSONString(), new ServiceEmployeeTypeToken().getType());

				String sex = emp.getEmpSex();
				// With no sex value the entry keeps whatever visibility it already had.
				if (sex == null) {
					return;
				}

				// Only the exact string "0" shows the entry. Any other non-null value hides it.
				if ("0".equals(sex)) {
					fragment.personInfoEntry.setVisibility(View.VISIBLE);
				} else {
					fragment.personInfoEntry.setVisibility(View.GONE);
				}

			}
		}

	}

}
