/*
 * Shows the fragment's search button while the watched view has focus. When focus leaves, it hides
 * the button with GONE so that it also gives up its layout space.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class FocusVisibilityListener implements View.OnFocusChangeListener {
	private DatingHandInHandFragment fragment;

	FocusVisibilityListener(DatingHandInHandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			fragment.searchButton.setVisibility(View.VISIBLE);
		} else {
			fragment.searchButton.setVisibility(View.GONE);
		}
	}
}
