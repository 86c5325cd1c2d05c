/*
 * On click, moves SignInfoFragment's view pager to the third page, index 2.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SignInfoThirdTabClickListener implements View.OnClickListener {
	private SignInfoFragment fragment;

	SignInfoThirdTabClickListener(SignInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		fragment.viewPager.setCurrentItem(2);
	}
}
