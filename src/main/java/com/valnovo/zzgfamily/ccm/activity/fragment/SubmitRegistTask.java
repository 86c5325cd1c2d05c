/*
 * Runnable that calls submitRegist on the fragment held by the given SMS event handler.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class SubmitRegistTask implements Runnable {
	private RegistSmsEventHandler handler;

	SubmitRegistTask(RegistSmsEventHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.submitRegist();
	}
}
