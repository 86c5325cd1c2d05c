/*
 * Turns the JSON reply of a connection-type request into a ConnectType and passes it to the stored
 * listener: an "nw" value of 0 gives FOXLAN, any other number gives WLAN, and a failed request or
 * a reply without "nw" gives null.
 */
package com.valnovo.zzgfamily.ccm.http;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.ConnectType;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class ConnectTypeCallback implements HttpJsonOptionsCallback {

	private ConnectTypeListener listener;

	ConnectTypeCallback(ConnectTypeListener listener) {
		this.listener = listener;
	}

	@Override
	public final void callback(boolean flag, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
		ConnectType connectType = null;
		if (flag) {
			JSONObject jsonObj = JSONObject.parseObject(result);
			Integer nw = jsonObj.getInteger("nw");
			if (nw != null) {
				if (nw.equals(0)) {
					connectType = ConnectType.FOXLAN;
				} else {
					connectType = ConnectType.WLAN;
				}
			}
		}
		if (listener != null) {
			listener.onConnectTypeResult(connectType);
		}
	}
}
