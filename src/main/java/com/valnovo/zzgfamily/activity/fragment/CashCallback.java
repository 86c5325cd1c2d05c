/*
 * Fills the gift amount field with the cash value from a successful JSON reply. A failed request,
 * or a reply without that key, leaves the field as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class CashCallback implements HttpJsonOptionsCallback
{
	private CashgiftApplyDetialFragment fragment;

	CashCallback(CashgiftApplyDetialFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void callback(boolean result, String json, HttpJsonAsyncOptions jsonAsyncOptions)
	{
		if (result)
		{
			JSONObject jsonObject = JSONObject.parseObject(json);
			String msg = jsonObject.getString("cash");
			if (msg != null)
			{
				fragment.giftAmountInput.setText(msg);
			}
		}
	}
}
