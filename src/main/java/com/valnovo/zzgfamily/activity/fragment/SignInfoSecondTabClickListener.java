/*
 * On click, moves SignInfoFragment's view pager to the second page, index 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SignInfoSecondTabClickListener implements View.OnClickListener {
	private SignInfoFragment fragment;

	SignInfoSecondTabClickListener(SignInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.viewPager.setCurrentItem(1);
	}
}
