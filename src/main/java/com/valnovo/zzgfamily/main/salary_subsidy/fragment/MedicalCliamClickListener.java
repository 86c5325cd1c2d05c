/*
 * Opens SalaryDetailActivity with the condition N048+N049+N084+N085+N069 and a yyyyMM month taken
 * from the fragment when clicked.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

final class MedicalCliamClickListener implements View.OnClickListener {

    private SalaryFragment fragment;

    MedicalCliamClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        // The empty string forces string joining; without it, year + month would add as ints, so
        // 2024 and 11 would give 2035 instead of "202411". Months below 10 get a "0", so 2024 and
        // 3 give "202403".
        intent.putExtra("SalaryDetailFragment.Month", fragment.month < 10 ? fragment.year + "0" + fragment.month : fragment.year + "" + fragment.month);
        intent.putExtra("SalaryDetailFragment.Condition", "N048+N049+N084+N085+N069");
        fragment.startActivity(intent);
    }
}
