/*
 * Debouncing click listener that passes the clicked view to
 * SocialSecurityIndexFragment.toTransferActivity; the Butter Knife base class ignores taps that
 * arrive too quickly after another.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SocialSecurityTransferClickListener extends DebouncingOnClickListener {
    private SocialSecurityIndexFragment fragment;

    SocialSecurityTransferClickListener(SocialSecurityIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.toTransferActivity(view);
    }
}
