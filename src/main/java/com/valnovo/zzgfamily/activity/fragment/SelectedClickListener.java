/*
 * Forwards a click to the fragment's onSelectedClick. The butterknife base class drops rapid
 * repeated clicks before it calls doClick.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SelectedClickListener extends DebouncingOnClickListener {
	private WomenPartyDetailFragment fragment;

	SelectedClickListener(WomenPartyDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void doClick(View v) {
		this.fragment.onSelectedClick();
	}
}
