/*
 * Opens SalaryDetailActivity with a yyyyMM month and condition N026. No year or title extra is
 * set, so those arrive as null.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * Opens the detail screen for the single code N026 in the fragment's current year and month.
 */
final class AddItemsFourClickListener implements View.OnClickListener {

    /**
     * Used only to read year, month and activity at click time and to start the detail screen.
     */
    private SalaryFragment fragment;

    AddItemsFourClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        // Zero-pads months below 10, so year 2023 month 7 gives "202307".
        intent.putExtra("SalaryDetailFragment.Month", fragment.month < 10 ? fragment.year + "0" + fragment.month : fragment.year + "" + fragment.month);
        intent.putExtra("SalaryDetailFragment.Condition", "N026");
        fragment.startActivity(intent);
    }
}
