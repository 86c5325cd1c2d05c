package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * Opens the detail screen of the high-temperature allowance in the fragment's current year and
 * month; the title comes from the item category table.
 */
final class HighTempClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    HighTempClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        intent.putExtra("SalaryDetailFragment.Month", fragment.month < 10 ? fragment.year + "0" + fragment.month : fragment.year + "" + fragment.month);
        intent.putExtra("SalaryDetailFragment.Condition", "N012");
        fragment.startActivity(intent);
    }
}
