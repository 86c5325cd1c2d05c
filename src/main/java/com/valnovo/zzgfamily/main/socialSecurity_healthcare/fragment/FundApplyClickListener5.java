/*
 * Debouncing click listener that passes the clicked view to FundApplyFragment.onClick; the Butter
 * Knife base class filters out rapid repeat taps.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FundApplyClickListener5 extends DebouncingOnClickListener {
    private FundApplyFragment fragment;

    FundApplyClickListener5(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
