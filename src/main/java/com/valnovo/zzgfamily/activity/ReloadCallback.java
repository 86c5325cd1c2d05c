/*
 * On a successful reply, advances SignDetailActivity through nextOrder; a failed reply leaves the
 * screen unchanged, and msg and options go unused.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class ReloadCallback implements HttpJsonOptionsCallback {
	private SignDetailActivity activity;

	ReloadCallback(SignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callback(boolean isSuccess, String msg, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			this.activity.nextOrder();
		}
	}
}
