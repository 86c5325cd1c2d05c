/*
 * Debouncing click listener forwarding the clicked view to
 * SocialSecurityIndexFragment.toTransferActivity; repeat taps in quick succession are dropped by
 * the Butter Knife base class.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SocialSecurityTransferClickListener2 extends DebouncingOnClickListener {
    private SocialSecurityIndexFragment fragment;

    SocialSecurityTransferClickListener2(SocialSecurityIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.toTransferActivity(view);
    }
}
