/*
 * Aligns the certificate-number field as focus changes: right-aligned when unfocused or when it
 * holds text, left-aligned with its hint shown when focused and empty. The view passed in is
 * ignored; certNoEdit is always the one adjusted.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class FocusGravityListener implements View.OnFocusChangeListener {

	private ProveOpenDetailFragment fragment;
	
	FocusGravityListener(ProveOpenDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			fragment.certNoEdit.setGravity(Gravity.RIGHT);
		} else {
			if (fragment.certNoEdit.getText().toString().trim() == null || "".equals(fragment.certNoEdit.getText().toString().trim())) {
				fragment.certNoEdit.setGravity(Gravity.LEFT);
				fragment.certNoHint.setVisibility(View.VISIBLE);
			} else {
				fragment.certNoEdit.setGravity(Gravity.RIGHT);
			}
		}
	}
}
