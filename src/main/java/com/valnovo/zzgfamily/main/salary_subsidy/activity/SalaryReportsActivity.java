/*
 * Hosts a new SalaryReportsFragment and passes it nothing from the intent.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.activity;

import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.fragment.SalaryReportsFragment;

/**
 * Picks the months of the salary report.
 */
public class SalaryReportsActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return new SalaryReportsFragment();
    }
}
