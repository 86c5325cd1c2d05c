/*
 * Forwards the success flag and result text of an asynchronous JSON request to the fragment
 * through its handler.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class LoadResultCallback implements HttpJsonOptionsCallback {
		final CcmMainFragment fragment;

		LoadResultCallback(CcmMainFragment f) {
			fragment = f;
		}

		@Override
		public final void callback(boolean success, String result,
				HttpJsonAsyncOptions options) {
			// The options argument is dropped; only the flag and the result reach loadResult.
			fragment.handler
					.post(new LoadResultRunnable(this, success, result));
		}

	}
