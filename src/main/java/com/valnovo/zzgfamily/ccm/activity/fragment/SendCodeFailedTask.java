/*
 * Runnable that shows the given send-code failure message through the fragment and resets the
 * send-code button's text.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class SendCodeFailedTask implements Runnable {
	private RegistSmsEventHandler handler;
	private String message;
	
	SendCodeFailedTask(RegistSmsEventHandler handler, String message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void run() {
		handler.fragment.showMessage(message);
		handler.fragment.sendCodeButton.setText("");
	}
}
