/*
 * Reads prepayId, nonceStr, timeStamp and sign from the JSON it was given and passes them as
 * strings to WXPayEntryActivity.pay. A missing key gives null for that argument, because
 * fastjson's getString returns null for absent keys.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.wxapi.WXPayEntryActivity;

final class WxPayRunnable implements Runnable {

	WxPayRunnable(JSONObject object) {
		this.params = object;
	}

	@Override
	public final void run() {
		String prepayid = params.getString("prepayId");
		String noncestr = params.getString("nonceStr");
		String timestamp = params.getString("timeStamp");
		String sign = params.getString("sign");
    	WXPayEntryActivity.pay(prepayid, noncestr, timestamp, sign);
	}

	private JSONObject params;
}
