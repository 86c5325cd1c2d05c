/*
 * Forwards a click on the version row to the settings fragment's static version check, passing
 * along the fragment it was built with.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * A click on the version row asks the server for the newest version.
 */
final class VersionCheckClickListener implements View.OnClickListener {
	private SettingFragment fragment;

	VersionCheckClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		SettingFragment.checkVersion(fragment);
	}
}
