/*
 * Keeps SignInfoFragment's tabs in step with swipes. When a page is selected it stores the index
 * in the static currentPage, which all instances share, and then highlights the matching tab
 * through selectTab. The scroll callbacks are left empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class SignInfoPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	private SignInfoFragment fragment;

	SignInfoPageChangeListener(SignInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		SignInfoFragment.currentPage = position;
		fragment.selectTab(position);
	}
}
