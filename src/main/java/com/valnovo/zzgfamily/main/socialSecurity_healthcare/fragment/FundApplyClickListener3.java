/*
 * Debouncing click listener that hands the clicked view to FundApplyFragment.onClick; rapid repeat
 * taps are dropped by the Butter Knife base class.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FundApplyClickListener3 extends DebouncingOnClickListener {
    private FundApplyFragment fragment;

    FundApplyClickListener3(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
