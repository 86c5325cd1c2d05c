/*
 * Reads the salary object from the reply and shows its payable and actually paid amounts in the
 * fragment's two total views. Dates in it use the same pattern as the list replies.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Salary;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class SalaryLoadCallback implements HttpJsonOptionsCallback {
	private PayFragment fragment;
	
	SalaryLoadCallback(PayFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void callback(boolean isSuccess, String content, HttpJsonAsyncOptions options) {
		if (isSuccess) {    
			JSONObject jsonObject = JSON.parseObject(content);
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create(); 
			String salaryStr = jsonObject.getString("salary");
			// A missing salary key leaves both views as they were.
			if (salaryStr != null) {
				Salary salary = gson.fromJson(salaryStr, new SalaryType().getType());
				// The payable amount goes to alloanceTotalView and the actually paid amount to
				// cashGiftTotalView. Each view is set only when its value is present.
				if (salary.getShouldPaySalay() != null)
					fragment.alloanceTotalView.setText(salary.getShouldPaySalay());
				if (salary.getRealPaySalary() != null)
					fragment.cashGiftTotalView.setText(salary.getRealPaySalary());
			}
		}
	}
}
