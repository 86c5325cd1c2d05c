/*
 * Serves view-pager pages straight from the owning fragment's fragments array, so the page count
 * and page order follow that array on each call.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class ActivityPartyRecordPagerAdapter extends FragmentPagerAdapter {

	private ActivityPartyRecordFragment fragment;

	ActivityPartyRecordPagerAdapter(ActivityPartyRecordFragment fragment, FragmentManager fm) {
		super(fm);
		this.fragment = fragment;
	}

	@Override
	public final Fragment getItem(int position) {
		// Position must be below getCount(), which is the length of this same array.
		return fragment.fragments[position];
	}

	@Override
	public final int getCount() {
		return fragment.fragments.length;
	}
}
