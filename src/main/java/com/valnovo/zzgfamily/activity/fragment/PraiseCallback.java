/*
 * Receives the reply to a praise request and does nothing, so the local praise change stands
 * whatever the server answered.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PraiseCallback implements HttpJsonOptionsCallback {

	@Override
	public final void callback(boolean result, String json,
			HttpJsonAsyncOptions options) {
	}
}
