/*
 * Opens AboutActivity from the settings fragment when the bound view is clicked. The fragment's
 * host activity is the Intent context, and no login check is made.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.AboutActivity;

final class AboutClickListener implements View.OnClickListener {
	private SettingFragment fragment;

	AboutClickListener(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(fragment.getActivity(), AboutActivity.class);
		fragment.startActivity(intent);
	}
}
