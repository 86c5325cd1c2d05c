/*
 * Passes the beginDate and endDate string extras unchanged to
 * SalaryReportsFormFragment.newInstance.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.fragment.SalaryReportsFormFragment;

/**
 * The salary report chart of the months (yyyyMM) that the report screen hands on.
 */
public class SalaryReportsFormActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        // Either value is null when the launcher leaves it out, and nothing here checks or
        // reformats it.
        return SalaryReportsFormFragment.newInstance(intent.getStringExtra("SalaryReportsFormFragment.beginDate"),
                intent.getStringExtra("SalaryReportsFormFragment.endDate"));
    }
}
