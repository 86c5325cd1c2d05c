/*
 * Stores the prePerformance string from a successful JSON reply on the fragment. A reply lacking
 * the key sets the field to null, and a failed request keeps the old value.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PrePerformanceCallback implements HttpJsonOptionsCallback
{
	private CashgiftApplyDetialFragment fragment;
	
	PrePerformanceCallback(CashgiftApplyDetialFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean result, String json, HttpJsonAsyncOptions jsonAsyncOptions)
	{
		if (result)
		{
			JSONObject jsonObject = JSONObject.parseObject(json);
			fragment.prePerformance = jsonObject.getString("prePerformance");
		}
	}
}
