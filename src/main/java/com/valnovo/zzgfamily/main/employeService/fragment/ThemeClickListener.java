package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that gives the clicked view to the theme fragment's onClick, which must
 * tell the views apart.
 */
final class ThemeClickListener extends DebouncingOnClickListener {
    private ContributeThemeFragment fragment;

    ThemeClickListener(ContributeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
