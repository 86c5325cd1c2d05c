/*
 * Hands a request reply to the navigator's handler by posting a SalaryResultRunnable with the
 * success flag and text, so the reply is handled on that handler's thread.
 */
package com.valnovo.zzgfamily.util;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class ResultPostCallback implements HttpJsonOptionsCallback {

	/**
	 * Package-visible so the posted runnable can reach the navigator's context.
	 */
	final MenuNavigator navigator;

	ResultPostCallback(MenuNavigator navigator) {
		this.navigator = navigator;
	}
	@Override
	public final void callback(final boolean success,
			final String result, final HttpJsonAsyncOptions options) {
		this.navigator.handler.post(new SalaryResultRunnable(this,
				success, result));
	}
}
