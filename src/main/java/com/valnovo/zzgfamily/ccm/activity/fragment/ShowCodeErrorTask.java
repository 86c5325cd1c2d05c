/*
 * Posted when submitting a verification code fails. It shows the error message on the fragment and
 * sets the next button's text.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class ShowCodeErrorTask implements Runnable {
	private SmsEventHandler parent;
	private String message;
	ShowCodeErrorTask(SmsEventHandler parent,String message){
		this.parent = parent;
		this.message = message;
	}

	@Override
	public void run() {
		parent.fragment.showMessage(message);
		parent.fragment.nextButton.setText("");
	}
}
