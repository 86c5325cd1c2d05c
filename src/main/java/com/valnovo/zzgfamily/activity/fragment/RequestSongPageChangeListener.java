/*
 * Keeps the request-song tabs in step with the pager. When a page is selected, it refreshes the
 * page being left, records the new position, highlights the new tab and stops any voice playback
 * that is running.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.util.VoicePlayer;

final class RequestSongPageChangeListener implements ViewPager.OnPageChangeListener
{
	private RequestSongFragment fragment;

	RequestSongPageChangeListener(RequestSongFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	@Override
	public final void onPageSelected(int position)
	{
		// currentPage still holds the old position here, so the refresh applies to the page being
		// left. It must run before currentPage is updated below.
		BaseFragment fragment = this.fragment.pages[this.fragment.currentPage];
		if (fragment instanceof AllRequestSongFragment)
			((AllRequestSongFragment) fragment).refreshAdapter();
		else if (fragment instanceof MyRequestSongFragment)
			((MyRequestSongFragment) fragment).refreshSongs();
		this.fragment.currentPage = position;
		this.fragment.selectTab(position);
		if (VoicePlayer.getInstance().getPlayer().isPlaying())
			VoicePlayer.getInstance().stop();
	}

	@Override
	public final void onPageScrollStateChanged(int state)
	{

	}
}
