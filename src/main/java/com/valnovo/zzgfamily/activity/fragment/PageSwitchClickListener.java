/*
 * Switches ServiceFragment to the page fixed at construction, moving the view pager with smooth
 * scrolling and updating the tab highlight to match.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PageSwitchClickListener implements View.OnClickListener {
	private ServiceFragment fragment;
	private int index;
	PageSwitchClickListener(ServiceFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		fragment.viewPager.setCurrentItem(index, true);
		// Called after the pager moves so the highlighted tab matches the page now on screen.
		fragment.selectTab(index);
	}
}
