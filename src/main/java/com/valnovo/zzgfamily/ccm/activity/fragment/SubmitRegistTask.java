package com.valnovo.zzgfamily.ccm.activity.fragment;

final class SubmitRegistTask implements Runnable {
	private SmsEventHandler2 handler;

	SubmitRegistTask(SmsEventHandler2 handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.submitRegist();
	}
}
