/*
 * Debouncing click listener that passes the clicked view to
 * SocialSecurityIndexFragment.toInsSetlReportActivity; the Butter Knife base class ignores taps
 * that follow too quickly.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class InsSetlReportClickListener extends DebouncingOnClickListener {
	private SocialSecurityIndexFragment fragment;
	
	InsSetlReportClickListener(SocialSecurityIndexFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override public final void doClick(View view) {
		fragment.toInsSetlReportActivity(view);
	}
}
