/*
 * Debounced listener that routes taps, with their views, to
 * ReimburseArchiveFragment.selectReportType.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ReimburseArchiveSelectTypeTapListener extends DebouncingOnClickListener {
    private ReimburseArchiveFragment fragment;

    /**
     * 类对象的构造方法
     * @param fragment
     */
    ReimburseArchiveSelectTypeTapListener(ReimburseArchiveFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the base class before this runs.
        fragment.selectReportType(view);
    }
}
