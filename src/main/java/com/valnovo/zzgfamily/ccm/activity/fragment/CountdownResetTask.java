/*
 * Posted by SmsEventHandler once a submitted code is accepted, to run onCodeVerified on the
 * fragment's handler thread.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class CountdownResetTask implements Runnable {
	private SmsEventHandler handler;
	CountdownResetTask(SmsEventHandler handler){
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.onCodeVerified();
	}
}
