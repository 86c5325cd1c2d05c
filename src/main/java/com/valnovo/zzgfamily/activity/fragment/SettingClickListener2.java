package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * A click calls the fragment's cache-size routine.
 */
final class SettingClickListener2 implements View.OnClickListener {
	private SettingFragment fragment;

	SettingClickListener2(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.getCacheSize();
	}
}
