package com.valnovo.zzgfamily.ccm.activity.fragment;

final class EnableSendButtonTask2 implements Runnable {
	private SmsEventHandler2 handler;

	EnableSendButtonTask2(SmsEventHandler2 handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.submitButton.setEnabled(true);
	}
}
