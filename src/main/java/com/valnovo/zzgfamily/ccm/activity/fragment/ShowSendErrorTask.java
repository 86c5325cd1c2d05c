/*
 * Posted when requesting a verification SMS fails. It shows the error message on the fragment and
 * sets the send-code button's text.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class ShowSendErrorTask implements Runnable {
	private SmsEventHandler parent;
	private String message;
	ShowSendErrorTask(SmsEventHandler parent, String message){
		this.parent = parent;
		this.message = message;
	}

	@Override
	public void run() {
		parent.fragment.showMessage(message);
		parent.fragment.sendCodeButton.setText("");
	}
}
