/*
 * Debouncing click listener that calls SocialSecurityIndexFragment.toFundWithdrawActivity without
 * passing the clicked view; the Butter Knife base class drops rapid repeat taps.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FundWithdrawClickListener extends DebouncingOnClickListener {
	private SocialSecurityIndexFragment fragment;
	
	FundWithdrawClickListener(SocialSecurityIndexFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override public final void doClick(View view) {
		fragment.toFundWithdrawActivity();
	}
}
