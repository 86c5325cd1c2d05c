/*
 * Opens SalaryDetailActivity with a yyyyMM month and a four-code condition string. No year or
 * title extra is set, so those arrive as null.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * Opens the detail screen for the combined codes N032, N083, N081 and N082 as one condition
 * string.
 */
final class BonusTwoClickListener implements View.OnClickListener {

    /**
     * Used only to read year, month and activity when the click happens and to start the detail
     * screen.
     */
    private SalaryFragment fragment;

    BonusTwoClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        // Zero-pads months below 10, so year 2023 month 7 gives "202307".
        intent.putExtra("SalaryDetailFragment.Month", fragment.month < 10 ? fragment.year + "0" + fragment.month : fragment.year + "" + fragment.month);
        intent.putExtra("SalaryDetailFragment.Condition", "N032+N083+N081+N082");
        fragment.startActivity(intent);
    }
}
