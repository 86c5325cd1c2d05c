/*
 * Opens SalaryDetailActivity for the SalaryFragment's current year and month with condition UV and
 * a fixed title. Year and month are read when the click arrives, not when the listener is built.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * 刷卡异常点击事件监听器类
 */

final class SwingCardExceptClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    SwingCardExceptClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        String year = String.valueOf(fragment.year);
        // The month is zero-padded to two digits, so 7 becomes "07"; the year is passed
        // separately.
        String month = fragment.month < 10 ? "0" + String.valueOf(fragment.month) : String.valueOf(fragment.month);
        intent.putExtra("SalaryDetailFragment.Year", year);
        intent.putExtra("SalaryDetailFragment.Month", month);
        // Condition and title are fixed strings, so only year and month differ between clicks; all
        // four go in as text extras.
        intent.putExtra("SalaryDetailFragment.Condition", "UV");
        intent.putExtra("SalaryDetailFragment.TitleName", "刷卡异常");
        fragment.startActivity(intent);
    }
}
