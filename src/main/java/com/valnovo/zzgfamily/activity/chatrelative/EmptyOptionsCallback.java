/*
 * Callback that ignores a request's result, used where the response needs no handling.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class EmptyOptionsCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	EmptyOptionsCallback() {
	}

	@Override
	public final void callback(boolean success, String resultMsg, HttpJsonAsyncOptions options) {
	}
}
