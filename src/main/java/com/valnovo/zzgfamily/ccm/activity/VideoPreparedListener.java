/*
 * Once the video is prepared, sizes the view to the stream and resumes from the saved study rate,
 * then starts playback. It also schedules the controls to hide after 10 seconds, shows the total
 * duration and starts a 500 ms progress timer. ProgressTimerTask reads this listener's activity
 * field.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.media.MediaPlayer;

import java.util.Timer;
import java.util.TimerTask;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

	final VideoPlayActivity activity;

	private Timer timer;

	VideoPreparedListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.videoView.setVideoWidth(mp.getVideoWidth());
		activity.videoView.setVideoHeight(mp.getVideoHeight());
		// The rate is a percentage of the duration: a 600000 ms video at rate 25 seeks to 150000
		// ms. Rate 100 sets the position to 0 and skips the seek, and rate 0 also skips the seek.
		if (activity.studyRate == 100)
			activity.lastPosition = 0;
		else if (activity.studyRate != 0) {
			activity.lastPosition = activity.videoView.getDuration()
					* activity.studyRate / 100;
			activity.videoView.seekTo(activity.lastPosition);
		}
		activity.videoView.start();

		// Removing the pending hide task first means only one delayed hide is ever queued.
		activity.handler.removeCallbacks(activity.hideControlsTask);
		activity.handler.postDelayed(activity.hideControlsTask, 10000);
		activity.durationText.setText(activity.formatTime(activity.videoView
				.getDuration()));
		// Each prepare replaces the previous Timer, which sends a tick every 500 ms until the
		// activity finishes.
		if (timer != null)
			timer.cancel();
		timer = new Timer();
		final Timer current = timer;
		final TimerTask tick = new ProgressTimerTask(this);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (activity.isFinishing()) {
					current.cancel();
					return;
				}
				tick.run();
			}
		}, 0,

		500);

	}

}
