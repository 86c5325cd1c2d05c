package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes the clicked view to the article fragment's onClick, the
 * same as the other numbered MainText listeners.
 */
final class MainTextFourthClickListener extends DebouncingOnClickListener {
    private ContributeMainTextFragment fragment;

    MainTextFourthClickListener(ContributeMainTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
