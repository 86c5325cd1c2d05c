package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

final class SalaryDetailClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    SalaryDetailClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, SalaryDetailActivity.class);
        String month;
        // Builds a yyyyMM key, so year 2023 and month 3 give "202303".
        if(fragment.selectedMonth < 10) month = String.valueOf(fragment.selectedYear) + "0" + String.valueOf(fragment.selectedMonth);
        else month = String.valueOf(fragment.selectedYear) + String.valueOf(fragment.selectedMonth);
        intent.putExtra("SalaryDetailFragment.Month",month);
        // The condition is fixed to "N072" for this entry point.
        intent.putExtra("SalaryDetailFragment.Condition", "N072");
        fragment.startActivity(intent);
    }
};
