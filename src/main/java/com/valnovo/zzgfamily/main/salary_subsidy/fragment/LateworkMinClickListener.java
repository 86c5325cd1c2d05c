/*
 * Click handler that opens SalaryDetailActivity with condition N064 for the fragment's current
 * month. Year and two-digit month are sent as separate string extras, and no title extra is set.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * 条件N064的明细点击事件监听器类
 */

final class LateworkMinClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    LateworkMinClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        // The year travels as text: 2024 is sent as "2024", not as an int extra.
        String year = String.valueOf(fragment.year);
        // The month is zero-padded to two digits, so 9 becomes "09" and 10 stays "10".
        String month = fragment.month < 10 ? "0" + String.valueOf(fragment.month) : String.valueOf(fragment.month);
        intent.putExtra("SalaryDetailFragment.Year", year);
        intent.putExtra("SalaryDetailFragment.Month", month);
        intent.putExtra("SalaryDetailFragment.Condition", "N064");
        // Started without a request code, so the fragment receives no result.
        fragment.startActivity(intent);
    }
}
