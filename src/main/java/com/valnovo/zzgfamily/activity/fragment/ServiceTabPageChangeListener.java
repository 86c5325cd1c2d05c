/*
 * Passes each page the ViewPager settles on to the fragment's selectTab, so the tab highlight
 * follows swipes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * Keeps the fragment's tab highlight in step with the page the ViewPager shows.
 */
final class ServiceTabPageChangeListener implements OnPageChangeListener {
	private ServiceFragment fragment;

	ServiceTabPageChangeListener(ServiceFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Scroll progress and scroll state are ignored, and only the selected page matters.
	 */
	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(int index) {
		fragment.selectTab(index);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}
}
