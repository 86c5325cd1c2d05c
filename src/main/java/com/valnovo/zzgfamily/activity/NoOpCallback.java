/*
 * Ignores success, result and options, so a request given this callback has no effect when it
 * completes.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class NoOpCallback implements HttpJsonOptionsCallback
{
	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
	{
	}
}
