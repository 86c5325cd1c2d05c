/*
 * Click listener that opens SalaryDetailActivity for condition N031, passing the fragment's year
 * and month joined into one six-character yyyyMM string.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * 条件N031的明细点击事件监听器类（年月合并传递）
 */

final class BonusOneClickListener implements View.OnClickListener {
    /**
     * Year, month and activity are read from this fragment when the click happens, not when the
     * listener is built.
     */
    private SalaryFragment fragment;

    BonusOneClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        // With year 2016 and month 3 this gives "201603", and with month 11 it gives "201611".
        String month = fragment.month < 10 ? String.valueOf(fragment.year) + "0" + String.valueOf(fragment.month) : String.valueOf(fragment.year) + String.valueOf(fragment.month);
        intent.putExtra("SalaryDetailFragment.Month", month);
        intent.putExtra("SalaryDetailFragment.Condition", "N031");
        // Started without a result, so nothing returns to SalaryFragment.
        fragment.startActivity(intent);
    }
}
