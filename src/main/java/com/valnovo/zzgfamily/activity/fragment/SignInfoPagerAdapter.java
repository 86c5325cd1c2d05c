/*
 * Serves SignInfoFragment's prebuilt fragments array to the ViewPager. The page count is the array
 * length, and each position returns the fragment at that index, so a position must be within the
 * array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class SignInfoPagerAdapter extends FragmentPagerAdapter {
	private SignInfoFragment fragment;

	SignInfoPagerAdapter(SignInfoFragment fragment, FragmentManager fm) {
		super(fm);
		this.fragment = fragment;
	}

	@Override
	public Fragment getItem(int position) {
		return fragment.fragments[position];
	}

	@Override
	public int getCount() {
		return fragment.fragments.length;
	}
}
