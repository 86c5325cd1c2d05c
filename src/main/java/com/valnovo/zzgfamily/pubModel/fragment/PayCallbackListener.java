/*
 * Receives a payment result and queues a PayResultRunnable with it on the fragment's handler, so
 * the dialog work runs on the handler's thread instead of the caller's.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.valnovo.zzgfamily.util.ResultCallback;

/**
 * 支付通知
 */
final class PayCallbackListener implements ResultCallback {
	final WebPageFragment fragment;

	PayCallbackListener(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(Object state) {
		this.fragment.handler.post(new PayResultRunnable(this, state));
	}
}
