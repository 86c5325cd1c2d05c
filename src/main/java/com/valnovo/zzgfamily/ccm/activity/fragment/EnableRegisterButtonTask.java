/*
 * Runnable that re-enables the registration button of the fragment held by the given SMS event
 * handler.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class EnableRegisterButtonTask implements Runnable {
	private RegistSmsEventHandler handler;

	EnableRegisterButtonTask(RegistSmsEventHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.registerButton.setEnabled(true);
	}
}
