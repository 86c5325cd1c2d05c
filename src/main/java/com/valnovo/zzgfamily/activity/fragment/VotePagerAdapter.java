/*
 * Serves a fixed array of page views to a ViewPager. Each time page 0 or page 1 is created, it
 * starts loading the first page of that tab's papers.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class VotePagerAdapter extends PagerAdapter {
	private VoteFragment fragment;
	private View[] pages;

	public VotePagerAdapter(VoteFragment fragment, View[] pages) {
		this.fragment = fragment;
		this.pages = pages;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		((ViewPager) container).addView(this.pages[position]);
		// Positions other than 0 and 1 are added without any load.
		switch (position) {
		case 0:
			this.fragment.loadPapers(1, null);
			break;
		case 1:
			this.fragment.loadOtherPapers(1, null);
			break;
		}

		return this.pages[position];
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(this.pages[position]);
	}

	@Override
	public final int getCount() {
		return this.pages.length;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// The pages are the views themselves, so an identity comparison is enough.
		return view == object;
	}
}
