/*
 * Runnable that pauses the receiver's activity video view; NetworkChangeReceiver posts it with a
 * 100 ms delay.
 */
package com.valnovo.zzgfamily.ccm.activity;

final class DelayedPauseRunnable implements Runnable {

	private NetworkChangeReceiver receiver;

	DelayedPauseRunnable(NetworkChangeReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		this.receiver.activity.videoView.pause();
	}

}
