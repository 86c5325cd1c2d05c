/*
 * Supplies the request-song pager with the fragments held in the owning fragment's pages array,
 * one page per element. The array must be filled before the pager asks for items.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class RequestSongPagerAdapter extends FragmentPagerAdapter
{
	private RequestSongFragment fragment;

	RequestSongPagerAdapter(RequestSongFragment fragment, FragmentManager fm)
	{
		super(fm);
		this.fragment = fragment;
	}

	@Override
	public final Fragment getItem(int position)
	{
		return fragment.pages[position];
	}

	@Override
	public final int getCount()
	{
		return fragment.pages.length;
	}
}
