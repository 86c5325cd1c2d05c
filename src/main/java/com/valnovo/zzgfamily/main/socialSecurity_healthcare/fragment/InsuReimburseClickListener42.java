/*
 * Debouncing click listener that sends the clicked view to
 * SocialSecurityIndexFragment.toInsuReimburseActivity; the Butter Knife base class ignores a tap
 * that follows another too quickly.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class InsuReimburseClickListener42 extends DebouncingOnClickListener {
    private SocialSecurityIndexFragment fragment;

    InsuReimburseClickListener42(SocialSecurityIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.toInsuReimburseActivity(view);
    }
}
