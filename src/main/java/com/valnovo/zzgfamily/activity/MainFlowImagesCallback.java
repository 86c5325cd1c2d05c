/*
 * Handles the flow-image advert response and caches it under the key MainFlowImages when the
 * request succeeds.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.CommonUtil;

final class MainFlowImagesCallback implements HttpJsonOptionsCallback
{
	private FirstActivity activity;

	MainFlowImagesCallback(FirstActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
	{
		if (success)
		{
			// A result containing [] after its first character, such as {"list":[]}, is stored as
			// null; [] at index 0 is kept as it is.
			result = result.indexOf("[]") > 0 ? null : result;
			CommonUtil.putString(activity, "MainFlowImages", result);
		}
	}
}
