/*
 * Debounced click listener that forwards each accepted click, with its view, to
 * FundApplyFragment.onClick.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FundApplyClickListener2 extends DebouncingOnClickListener {
    private FundApplyFragment fragment;

    /**
     * 类对象的构造放法
     *
     * @param fragment
     */
    FundApplyClickListener2(FundApplyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that pass the base class's debounce check.
        fragment.onClick(view);
    }
}
