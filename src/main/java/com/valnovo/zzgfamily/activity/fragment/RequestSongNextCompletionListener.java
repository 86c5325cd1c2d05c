/*
 * Refreshes the request-song screen's current page each time playback finishes, leaving the play
 * controls unchanged.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.media.MediaPlayer;

final class RequestSongNextCompletionListener implements MediaPlayer.OnCompletionListener
{
	private RequestSongFragment fragment;

	RequestSongNextCompletionListener(RequestSongFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onCompletion(MediaPlayer mp)
	{
		this.fragment.refreshCurrentPage();
	}
}
