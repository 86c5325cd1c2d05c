/*
 * Posted after a verification SMS is sent. It shows a message saying the code is valid for two
 * minutes and starts the fragment's countdown at 120 to match.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class SendSuccessTask implements Runnable {
	private SmsEventHandler handler;
	SendSuccessTask(SmsEventHandler handler){
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.showMessage("验证码发送成功(请在2分钟之内使用)");
		handler.fragment.countdown(120);
	}
}
