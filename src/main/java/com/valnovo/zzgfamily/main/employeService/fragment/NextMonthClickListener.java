package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that calls the department rank fragment's next-month handler; the
 * clicked view is not passed on.
 */
final class NextMonthClickListener extends DebouncingOnClickListener {
    private ContributeDepartRankFragment fragment;

    NextMonthClickListener(ContributeDepartRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onNextMonthClick();
    }
}
