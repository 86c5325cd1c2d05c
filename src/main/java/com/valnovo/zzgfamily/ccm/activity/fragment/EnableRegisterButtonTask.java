package com.valnovo.zzgfamily.ccm.activity.fragment;

final class EnableRegisterButtonTask implements Runnable {
	private SmsEventHandler2 handler;

	EnableRegisterButtonTask(SmsEventHandler2 handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.getCodeButton.setEnabled(true);
	}
}
