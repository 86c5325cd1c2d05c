/*
 * Returns the request-song controls to the stopped state when playback finishes: pause hidden,
 * play shown, current page refreshed and disc animation cancelled.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.media.MediaPlayer;
import android.view.View;

 final class RequestSongStopCompletionListener implements MediaPlayer.OnCompletionListener
{
	private RequestSongFragment fragment;

	RequestSongStopCompletionListener(RequestSongFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onCompletion(MediaPlayer mp)
	{
		this.fragment.pauseButton.setVisibility(View.GONE);
		this.fragment.playButton.setVisibility(View.VISIBLE);
		this.fragment.refreshCurrentPage();
		this.fragment.discRotateAnimation.cancel();
	}
}
