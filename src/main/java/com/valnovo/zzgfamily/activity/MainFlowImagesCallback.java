package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.CommonUtil;

/**
 * Stores the main flow images, but stores null when the response holds "[]" past its first
 * character.
 */
final class MainFlowImagesCallback implements HttpJsonOptionsCallback
{
	private FirstActivity activity;

	MainFlowImagesCallback(FirstActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void callback(boolean paramBoolean, String paramString, HttpJsonAsyncOptions paramHttpJsonAsyncOptions)
	{
		if (paramBoolean)
		{
			// For example, a response like {"list":[]} is stored as null.
			paramString = paramString.indexOf("[]") > 0 ? null : paramString;
			CommonUtil.putString(activity, "MainFlowImages", paramString);
		}
	}
}
