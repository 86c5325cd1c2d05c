/*
 * Opens SalaryDetailActivity with condition X and the title 病假明细 for the month the fragment shows
 * at the moment of the click.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryDetailActivity;

/**
 * 病假点击事件监听器类
 */

final class MedicalDayOffClickListener implements View.OnClickListener {
    /**
     * Only a reference is held; year and month are read fresh on every click.
     */
    private SalaryFragment fragment;

    MedicalDayOffClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SalaryDetailActivity.class);
        String year = String.valueOf(fragment.year);
        // The month is zero-padded to two digits, so 1 becomes "01"; the year is sent as its own
        // extra.
        String month = fragment.month < 10 ? "0" + String.valueOf(fragment.month) : String.valueOf(fragment.month);
        intent.putExtra("SalaryDetailFragment.Year", year);
        intent.putExtra("SalaryDetailFragment.Month", month);
        intent.putExtra("SalaryDetailFragment.Condition", "X");
        intent.putExtra("SalaryDetailFragment.TitleName", "病假明细");
        // No request code is used, so the fragment is not told when the detail screen closes.
        fragment.startActivity(intent);
    }
}
