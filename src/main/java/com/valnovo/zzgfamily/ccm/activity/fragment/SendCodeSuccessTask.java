/*
 * Runnable that shows a fixed message through the fragment and starts the fragment's countdown
 * with 120.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class SendCodeSuccessTask implements Runnable {
	private RegistSmsEventHandler handler;

	SendCodeSuccessTask(RegistSmsEventHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.showMessage("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f(\u8bf7\u57282\u5206\u949f\u4e4b\u5185\u4f7f\u7528)");
		handler.fragment.startCountdown(120);
	}
}
