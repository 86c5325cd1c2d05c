/*
 * Builds SalaryDetailFragment from four string extras of the launching intent: month, year,
 * condition and title name.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.fragment.SalaryDetailFragment;

/**
 * One salary item of a month, picked by the condition the salary slip hands on.
 */
public class SalaryDetailActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        // A missing extra arrives as null. The click listeners in this package set only Month and
        // Condition, so Year and TitleName are null when they launch it.
        return SalaryDetailFragment.newInstance(intent.getStringExtra("SalaryDetailFragment.Month"),
                intent.getStringExtra("SalaryDetailFragment.Year"),
                intent.getStringExtra("SalaryDetailFragment.Condition"),
                intent.getStringExtra("SalaryDetailFragment.TitleName"));
    }
}
