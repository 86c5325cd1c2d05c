/*
 * Lets the user seek in the music player by dragging the request-song seek bar. isReady is true
 * only while the bar is being dragged. On release, the bar's progress goes straight to the
 * player's seekTo, so the bar's range must use the player's position units.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.SeekBar;

import com.valnovo.zzgfamily.util.MusicPlayerUtil;

final class RequestSongSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	private RequestSongFragment fragment;

	RequestSongSeekBarListener(RequestSongFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{

	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar)
	{
		this.fragment.isReady = true;
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar)
	{
		MusicPlayerUtil.getInstance().getPlayer().seekTo(this.fragment.seekBar.getProgress());
		this.fragment.isReady = false;
	}
}
