/*
 * A further debounced listener that also routes clicks to
 * ReimburseArchiveFragment.selectReportType with the clicked view.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ReimburseArchiveSelectTypeSecondClickListener extends DebouncingOnClickListener {
    private ReimburseArchiveFragment fragment;

    /**
     * 类对象的构造方法
     * @param fragment
     */
    ReimburseArchiveSelectTypeSecondClickListener(ReimburseArchiveFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are dropped by the base class before this runs.
        fragment.selectReportType(view);
    }
}
