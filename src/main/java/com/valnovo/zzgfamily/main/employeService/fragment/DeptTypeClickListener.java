package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that calls the department rank fragment's department type handler and
 * ignores the clicked view.
 */
final class DeptTypeClickListener extends DebouncingOnClickListener {
    private ContributeDepartRankFragment fragment;

    DeptTypeClickListener(ContributeDepartRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onDeptType();
    }
}
