/*
 * Click handler that opens SalaryDetailActivity for the month the fragment shows, with condition
 * N072. Year and month are sent as one combined string rather than as separate extras.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * Only the fragment reference is stored, so fragment.year and fragment.month are read at click
 * time.
 */
final class HighTempClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    HighTempClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        String month;
        // Builds a yyyyMM key, so year 2023 and month 3 give "202303".
        if(fragment.month < 10) month = String.valueOf(fragment.year) + "0" + String.valueOf(fragment.month);
        else month = String.valueOf(fragment.year) + String.valueOf(fragment.month);
        intent.putExtra("SalaryDetailFragment.Month",month);
        // The condition is fixed to "N072" for this entry point.
        intent.putExtra("SalaryDetailFragment.Condition", "N072");
        // No request code is used, so nothing comes back to the fragment.
        fragment.startActivity(intent);
    }
};
