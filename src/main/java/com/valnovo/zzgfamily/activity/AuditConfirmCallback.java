/*
 * Completes an audit confirmation sent by AuditConfirmListener: a successful reply makes the
 * activity move on via nextOrder, and failures are dropped without notice.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class AuditConfirmCallback implements HttpJsonOptionsCallback {
	private AuditConfirmListener parent;

	AuditConfirmCallback(AuditConfirmListener listener) {
		this.parent = listener;
	}

	@Override
	public final void callback(boolean isSuccess, String msg, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			this.parent.activity.nextOrder();
		}
	}
}
