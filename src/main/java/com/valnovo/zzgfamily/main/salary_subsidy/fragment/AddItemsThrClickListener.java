/*
 * Opens SalaryDetailActivity with a yyyyMM month and one condition string made of five codes. No
 * year or title extra is set, so those arrive as null.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * Opens the detail screen for one combined set of codes; the plus-joined string is passed as a
 * single extra, not split here.
 */
final class AddItemsThrClickListener implements View.OnClickListener {

    /**
     * Used only to read year, month and activity when the click happens and to start the detail
     * screen.
     */
    private SalaryFragment fragment;

    AddItemsThrClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        // Month is zero-padded to six digits so March 2024 becomes "202403" and November becomes
        // "202411".
        intent.putExtra("SalaryDetailFragment.Month", fragment.month < 10 ? fragment.year + "0" + fragment.month : fragment.year + "" + fragment.month);
        intent.putExtra("SalaryDetailFragment.Condition", "N023+N024+N041+N066+N071");
        fragment.startActivity(intent);
    }
}
