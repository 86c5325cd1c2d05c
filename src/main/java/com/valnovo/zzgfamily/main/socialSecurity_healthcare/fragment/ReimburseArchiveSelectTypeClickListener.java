/*
 * Debounced click listener that sends each accepted click, with its view, to
 * ReimburseArchiveFragment.selectReportType.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ReimburseArchiveSelectTypeClickListener extends DebouncingOnClickListener {
    private ReimburseArchiveFragment fragment;

    /**
     * 类对象的构造方法
     * @param fragment
     */
    ReimburseArchiveSelectTypeClickListener(ReimburseArchiveFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so selectReportType can tell which control was clicked.
        fragment.selectReportType(view);
    }
}
