/*
 * Timer task that sends an empty message with what 1 to the video activity's handler each time it
 * runs.
 */
package com.valnovo.zzgfamily.ccm.activity;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {

	private VideoPreparedListener preparer;

	ProgressTimerTask(VideoPreparedListener preparer) {
		this.preparer = preparer;
	}

	@Override
	public void run() {
		preparer.activity.handler.sendEmptyMessage(1);

	}

}
