/*
 * Carries a salary query result into the fragment. When the request succeeded, run pulls out the
 * salary object, hands it to the fragment with the owner's year and month, and then starts loading
 * complaints. Otherwise nothing happens.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

final class SalaryQueryPostRunnable implements Runnable {

    private SalaryDetailCallback owner;

    private boolean success;
    private String json;

    SalaryQueryPostRunnable(SalaryDetailCallback owner, boolean success, String json) {
        this.owner = owner;
        this.success = success;
        this.json = json;
    }

    @Override
    public final void run() {
        if (success) {
            JSONObject object = JSON.parseObject(json);
            // The salary object is turned back into a JSON string because bindSalary takes text.
            String object1ToString = JSONObject
                    .toJSONString(object.getJSONObject("salary"));
            owner.fragment.bindSalary(success, object1ToString, owner.year, owner.month);
            // Complaints are requested only after the salary has been bound.
            owner.fragment.loadComplaints();
        }
    }

}
