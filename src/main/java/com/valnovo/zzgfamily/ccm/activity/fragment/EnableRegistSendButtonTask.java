/*
 * A Runnable that re-enables the send-code button of the fragment it reaches through a
 * RegistSmsEventHandler.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class EnableRegistSendButtonTask implements Runnable {
	private RegistSmsEventHandler handler;

	EnableRegistSendButtonTask(RegistSmsEventHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.sendCodeButton.setEnabled(true);
	}
}
