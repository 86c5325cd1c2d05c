/*
 * Adapts UploadCallback to JsonCallback: when success is true it parses the message as a JSON
 * object and forwards it.
 */
package com.valnovo.zzgfamily.util;

import com.alibaba.fastjson.JSONObject;

final class UploadCallbackAdapter implements UploadCallback {

	private JsonCallback callback;
	
	UploadCallbackAdapter(JsonCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public final void onResult(boolean success, String message) {
		// A false result is dropped; the JsonCallback is not called.
		if(success) {
			// The message is parsed even when callback is null.
			JSONObject json = JSONObject.parseObject(message);
			if(callback != null) {
				callback.onJson(json);
			}
		}
	}

}
