/*
 * Moves the ButtonGroupView indicator using scroll progress alone; the scroll-state and
 * page-selected hooks are left empty.
 */
package com.valnovo.zzgfamily.view;

import android.support.v4.view.ViewPager;

final class ButtonGroupPageListener implements ViewPager.OnPageChangeListener {

	private ButtonGroupView group;

	ButtonGroupPageListener(ButtonGroupView group) {
		this.group = group;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Zero offset in both units means the pager has settled on a page, so the dot jumps only
		// after a swipe completes.
		if (positionOffset == 0.0f && positionOffsetPixels == 0) {
			group.pageIndicator.selectPage(position);
		}
	}

	@Override
	public void onPageSelected(int position) {

	}
}
