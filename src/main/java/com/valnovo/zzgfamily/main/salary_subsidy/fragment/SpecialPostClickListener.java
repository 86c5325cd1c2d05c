/*
 * Opens SalaryDetailActivity for the period a SalaryFragment currently shows, tagged with
 * condition N087. Year and month are read when the click arrives, so the detail screen follows
 * whatever period the fragment holds then.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * 条件N087的明细点击事件监听器类
 */

final class SpecialPostClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    SpecialPostClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        String year = String.valueOf(fragment.year);
        // The month is zero-padded to two digits, so 3 becomes "03" and 11 stays "11".
        String month = fragment.month < 10 ? "0" + String.valueOf(fragment.month) : String.valueOf(fragment.month);
        intent.putExtra("SalaryDetailFragment.Year", year);
        intent.putExtra("SalaryDetailFragment.Month", month);
        // Unlike the other detail listeners here, no TitleName extra is added; only year, month
        // and condition are sent.
        intent.putExtra("SalaryDetailFragment.Condition", "N087");
        fragment.startActivity(intent);
    }
}
