/*
 * On click, moves SignInfoFragment's view pager to the first page, index 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SignInfoFirstTabClickListener implements View.OnClickListener {
	private SignInfoFragment fragment;

	SignInfoFirstTabClickListener(SignInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.viewPager.setCurrentItem(0);
	}
}
