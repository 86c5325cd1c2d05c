package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that calls the department rank fragment's date picker handler; the
 * clicked view is not passed on.
 */
final class DatePickerClickListener extends DebouncingOnClickListener {
    private ContributeDepartRankFragment fragment;

    DatePickerClickListener(ContributeDepartRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onDatePickerClick();
    }
}
