package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that calls the department rank fragment's previous-month handler and
 * ignores the view.
 */
final class PreMonthClickListener extends DebouncingOnClickListener {
    private ContributeDepartRankFragment fragment;

    PreMonthClickListener(ContributeDepartRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onPreMonthClick();
    }
}
