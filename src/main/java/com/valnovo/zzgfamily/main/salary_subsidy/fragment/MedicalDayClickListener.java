/*
 * Click handler that opens SalaryDetailActivity for the month the fragment shows, with condition O
 * and a title. Year and month go as separate string extras.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * Keeps only the fragment reference, so the year and month used are those current at the click,
 * not at construction.
 */
final class MedicalDayClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    MedicalDayClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        // The year is sent as its plain digits, e.g. "2024".
        String year = String.valueOf(fragment.year);
        // Pads the month to two digits, so 3 becomes "03". Unlike SalaryDetailClickListener, year
        // and month go into separate extras.
        String month;
        if (fragment.month < 10)
            month = "0" + String.valueOf(fragment.month);
        else
            month = String.valueOf(fragment.month);
        intent.putExtra("SalaryDetailFragment.Year", year);
        intent.putExtra("SalaryDetailFragment.Month", month);
        // Condition "O" and the title name go into the intent for SalaryDetailActivity.
        intent.putExtra("SalaryDetailFragment.Condition", "O");
        intent.putExtra("SalaryDetailFragment.TitleName", "医疗期天数");
        // Launched with startActivity, so no result comes back and the fragment's month is left
        // unchanged.
        fragment.startActivity(intent);
    }
};
