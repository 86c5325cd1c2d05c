/*
 * Forwards a click to the fragment's onStartSelectedClick. The butterknife base class drops rapid
 * repeated clicks before it calls doClick.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StartSelectedClickListener extends DebouncingOnClickListener {
	private WomenPartyDetailFragment fragment;

	StartSelectedClickListener(WomenPartyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void doClick(View v) {
		this.fragment.onStartSelectedClick();
	}
}
