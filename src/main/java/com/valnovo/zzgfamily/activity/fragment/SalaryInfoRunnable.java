/*
 * Handles one salary reply on the fragment's handler. On success it reads the salary object and
 * the salary date range. With no salary it shows a toast. Otherwise a signStatus of "1" opens
 * SalaryActivity with the salary and both dates, and any other status opens SalarySignNameActivity
 * with only the salary. A failed request does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySignNameActivity;

final class SalaryInfoRunnable implements Runnable {
    public final void run() {
        if (success) {
            JSONObject jsonObject = JSON.parseObject(json);
            JSONObject salaryJson = jsonObject.getJSONObject("salary");
            String startDateStr = jsonObject.getString("salaryStartDate");
            String endDateStr = jsonObject.getString("salaryEndDate");

            if (salaryJson == null || "".equals(salaryJson)) {
                Toast.makeText(callback.fragment.getActivity(), "暂无薪资信息！", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // The salary goes to the next screen as a JSON string in the intent extras.
                String salary = JSONObject.toJSONString(salaryJson);
                // signStatus is compared as a string, so a missing value or any value other than
                // "1" leads to the signing screen.
                if ("1".equals(salaryJson.getString("signStatus"))) {
                    Intent salaryIntent = new Intent(callback.fragment.getActivity(), SalaryActivity.class);
                    salaryIntent.putExtra("SalaryFragment.SALARYINFO", salary);
                    salaryIntent.putExtra("SalaryFragment.STARTDATESTR", startDateStr);
                    salaryIntent.putExtra("SalaryFragment.ENDDATESTR", endDateStr);
                    callback.fragment.getActivity().startActivity(salaryIntent);
                } else {
                    // The signing screen gets only the salary, under its own extra key, without
                    // the date range.
                    Intent intent = new Intent(callback.fragment.getActivity(), SalarySignNameActivity.class);
                    intent.putExtra("SignNameActivity.SALARYINFO", salary);
                    callback.fragment.getActivity().startActivity(intent);
                }
            }
        }
    }

    SalaryInfoRunnable(SalaryInfoCallback salaryInfoCallback, boolean b, String s) {
        this.callback = salaryInfoCallback;
        this.success = b;
        this.json = s;
    }

    /**
     * Values captured from one reply; each runnable handles only that reply.
     */
    private SalaryInfoCallback callback;
    private boolean success;
    private String json;
}
