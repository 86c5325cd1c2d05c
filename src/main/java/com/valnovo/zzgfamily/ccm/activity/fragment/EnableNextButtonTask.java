/*
 * Posted by SmsEventHandler after every code-submission event, whether it succeeded or failed, to
 * re-enable the next button.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class EnableNextButtonTask implements Runnable {
	private SmsEventHandler handler;
	EnableNextButtonTask(SmsEventHandler handler){
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.nextButton.setEnabled(true);
	}
}
