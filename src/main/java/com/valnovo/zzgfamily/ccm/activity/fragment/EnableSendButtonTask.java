/*
 * Posted by SmsEventHandler after every code-request event, whether it succeeded or failed, to
 * re-enable the send-code button.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class EnableSendButtonTask implements Runnable {
	private SmsEventHandler handler;
	EnableSendButtonTask(SmsEventHandler handler){
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.sendCodeButton.setEnabled(true);
	}
}
