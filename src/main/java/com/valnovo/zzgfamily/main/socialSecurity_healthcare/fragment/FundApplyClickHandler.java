/*
 * Butter Knife debounced click listener that forwards each accepted click to
 * FundApplyFragment.onClick, so rapid repeat taps are dropped.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FundApplyClickHandler extends DebouncingOnClickListener {
    private FundApplyFragment fragment;

    FundApplyClickHandler(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
