/*
 * Timer task that sends message 3 to the video activity's handler, cancels the activity's timer
 * and calls startTimer to schedule it again.
 */
package com.valnovo.zzgfamily.ccm.activity;

import java.util.TimerTask;

final class VideoAutoExitTask extends TimerTask {

	private VideoPlayActivity activity;

	VideoAutoExitTask(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(3);
		activity.timer.cancel();
		activity.startTimer();
	}

}
