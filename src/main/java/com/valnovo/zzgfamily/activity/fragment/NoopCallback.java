/*
 * HTTP JSON callback that ignores both success and failure, for requests whose response the
 * fragment does not need.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class NoopCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	NoopCallback() {
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions asyncOptions) {
	}

	
}
