/*
 * Handles the version response. On success the raw result is stored under the key validVersion
 * through CommonUtil.putString, and a failed request leaves the stored value as it was.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.CommonUtil;

final class ValidVersionCallback implements HttpJsonOptionsCallback
{
	private FirstActivity activity;

	ValidVersionCallback(FirstActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
	{
		if (success)
		{
			CommonUtil.putString(activity, "validVersion", result);
		}
	}
}
