/*
 * Callback that receives an upload reply parsed into a fastjson JSONObject.
 */
package com.valnovo.zzgfamily.util;

import com.alibaba.fastjson.JSONObject;

public interface JsonCallback {

	void onJson(JSONObject json);
	
}
