/*
 * Maps the clicked index i to page i / 2 with integer division, for example i = 4 gives page 2 and
 * i = 3 gives page 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SignInfoTabClickListener implements View.OnClickListener {
	private SignInfoFragment fragment;
	private int i;

	SignInfoTabClickListener(SignInfoFragment fragment, int i) {
		this.fragment = fragment;
		this.i = i;
	}

	@Override
	public void onClick(View v) {

		// The pager scrolls smoothly, and then the tab highlight is set directly.
		fragment.viewPager.setCurrentItem(i / 2, true);
		fragment.selectTab(i / 2);
	}
}
