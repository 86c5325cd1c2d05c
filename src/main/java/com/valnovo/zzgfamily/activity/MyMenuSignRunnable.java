/*
 * Opens the salary flow from a successful reply, and does nothing otherwise. The salary object's
 * signStatus chooses the screen. The salary view gets the salary JSON plus start and end dates,
 * and the signing screen gets only the salary JSON.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySignNameActivity;

final class MyMenuSignRunnable implements Runnable {
    private MyMenuCallback callback;
    private boolean success;
    private String body;

    MyMenuSignRunnable(MyMenuCallback c, boolean ok, String b){
        this.callback = c;
        this.success = ok;
        this.body = b;
    }

    @Override
    public final void run() {
        if (success) {
            JSONObject jo = JSON.parseObject(body);
            JSONObject salary = jo.getJSONObject("salary");
            String salaryStartDate = jo.getString("salaryStartDate");
            String salaryEndDate = jo.getString("salaryEndDate");
            // The salary object is re-serialized to a string so it can travel as an Intent extra.
            String salaryObj = JSONObject.toJSONString(salary);
            String signStatus = salary.getString("signStatus");
            Intent intent;
            // Only the exact string "1" leads to SalaryActivity, and any other value, including a
            // missing signStatus, leads to the signing screen.
            if ("1".equals(signStatus)) {
                intent = new Intent(callback.activity, SalaryActivity.class);
                intent.putExtra("SalaryFragment.SALARYINFO", salaryObj);
                intent.putExtra("SalaryFragment.STARTDATESTR", salaryStartDate);
                intent.putExtra("SalaryFragment.ENDDATESTR", salaryEndDate);
                callback.activity.startActivity(intent);
            } else {
                intent = new Intent(callback.activity, SalarySignNameActivity.class);
                intent.putExtra("SignNameActivity.SALARYINFO", salaryObj);
                callback.activity.startActivity(intent);
            }
        }
    }

}
