/*
 * Shows the message total from the server's JSON in the fragment's total text, falling back to 0
 * when the total key is absent; a failed request leaves the previous value.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class TotalCountCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private PubNoticeDetailFragment fragment;

	TotalCountCallback(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions asyncOptions) {
		if (success) {
			JSONObject json = JSONObject.parseObject(result);
			// ReplySubmitCallback later parses this text as an integer to add one to it.
			String total = json.getString("total");
			if (total != null) {
				fragment.totalText.setText(total);
			} else {
				fragment.totalText.setText("0");
			}
		}
	}

}
