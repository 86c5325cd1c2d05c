/*
 * Handles a salary query reply on the navigator's handler. On success it reads the "salary" object
 * and the period dates. It then opens SalaryActivity with the salary JSON and dates when
 * signStatus is "1", or SalarySignNameActivity with only the salary JSON otherwise. A failed reply
 * opens nothing.
 */
package com.valnovo.zzgfamily.util;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySignNameActivity;

final class SalaryResultRunnable implements Runnable {

	private ResultPostCallback parent;
	private boolean success;
	private String result;

	SalaryResultRunnable(ResultPostCallback parent, boolean success,
			String result) {
		this.parent = parent;
		this.success = success;
		this.result = result;
	}
	@Override
	public final void run() {
		if (this.success) {
			JSONObject jsonResult = JSON.parseObject(this.result);
			JSONObject financialReport = jsonResult.getJSONObject("salary");
			String startDate = jsonResult.getString("salaryStartDate");
			String endDate = jsonResult.getString("salaryEndDate");
			// The salary object is turned back into a string because the screens receive it as a
			// String extra.
			String financialReport$ = JSONObject
					.toJSONString(financialReport);
			// Any signStatus other than "1", including a missing one, leads to the signing screen.
			if ("1".equals(financialReport.getString("signStatus"))) {
				Intent intent = new Intent(
						this.parent.navigator.context, SalaryActivity.class);
				intent.putExtra("SalaryFragment.SALARYINFO",
						financialReport$);
				// The dates are forwarded only to SalaryActivity; the signing screen gets none.
				intent.putExtra("SalaryFragment.STARTDATESTR", startDate);
				intent.putExtra("SalaryFragment.ENDDATESTR", endDate);
				this.parent.navigator.context.startActivity(intent);
			} else {
				Intent intent = new Intent(
						this.parent.navigator.context,
						SalarySignNameActivity.class);
				intent.putExtra("SignNameActivity.SALARYINFO",
						financialReport$);
				this.parent.navigator.context.startActivity(intent);
			}
		}
	}
}
