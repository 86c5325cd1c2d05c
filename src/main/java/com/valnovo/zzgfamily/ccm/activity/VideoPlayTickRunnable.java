/*
 * Runnable that toggles the video activity's controls each time it runs.
 */
package com.valnovo.zzgfamily.ccm.activity;

final class VideoPlayTickRunnable implements Runnable {

	private VideoPlayActivity activity;

	VideoPlayTickRunnable(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.toggleControls();
	}

}
