/*
 * Debouncing click listener that hands the clicked view to
 * SocialSecurityIndexFragment.toInsuReimburseActivity; the Butter Knife base class ignores taps
 * that arrive too close together.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class InsuReimburseClickListener extends DebouncingOnClickListener {
    private SocialSecurityIndexFragment fragment;

    InsuReimburseClickListener(SocialSecurityIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.toInsuReimburseActivity(view);
    }
}
