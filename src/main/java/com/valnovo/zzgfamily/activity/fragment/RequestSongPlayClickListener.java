/*
 * Starts playback of the requested song: it swaps the play button for pause, starts the disc
 * animation, refreshes the current page and plays. With no requested song, it only shows a short
 * toast saying there is no request yet.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class RequestSongPlayClickListener implements View.OnClickListener
{
	private RequestSongFragment fragment;

	RequestSongPlayClickListener(RequestSongFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		if (this.fragment.requestSong != null)
		{
			this.fragment.playButton.setVisibility(View.GONE);
			this.fragment.pauseButton.setVisibility(View.VISIBLE);
			this.fragment.discRotateAnimation.startNow();
			this.fragment.refreshCurrentPage();
			this.fragment.playCurrentSong();
		}
		else
			Toast.makeText(this.fragment.getActivity(), "暫無點歌信息！", Toast.LENGTH_SHORT).show();
	}
}
