/*
 * Pages a fixed array of prebuilt views in a ViewPager, one page per element. instantiateItem adds
 * the view at the given position and returns that view as the page key. isViewFromObject matches
 * it by identity, and destroyItem removes the same view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class ViewPagerAdapter extends PagerAdapter {
	private View[] views;

	public ViewPagerAdapter(View[] views) {
		this.views = views;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		((ViewPager) container).addView(views[position]);
		return views[position];
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(views[position]);
	}

	@Override
	public final int getCount() {
		// ViewPager中views中内容总数
		return views.length;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view itself as its
		// key.
		return view == object;
	}

}
