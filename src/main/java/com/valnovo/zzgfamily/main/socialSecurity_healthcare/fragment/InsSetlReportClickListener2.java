/*
 * Debouncing click listener forwarding the clicked view to
 * SocialSecurityIndexFragment.toInsSetlReportActivity; rapid repeat taps are dropped by the Butter
 * Knife base class.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class InsSetlReportClickListener2 extends DebouncingOnClickListener {
	private SocialSecurityIndexFragment fragment;
	
	InsSetlReportClickListener2(SocialSecurityIndexFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override public final void doClick(View view) {
		fragment.toInsSetlReportActivity(view);
	}
}
