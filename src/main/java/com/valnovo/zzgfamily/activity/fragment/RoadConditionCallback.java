package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * 路况信息回调
 * 
 *
 */
final class RoadConditionCallback implements HttpJsonOptionsCallback {
	final RoadConditionFragment fragment;

	RoadConditionCallback(RoadConditionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean isOk, String response,
			HttpJsonAsyncOptions httpOptions) {
		// A failed request lifts the loading mask and leaves the web view empty and the icon
		// without a close action.
		if (isOk) {
			JSONObject res = JSONObject.parseObject(response);
			// A missing roadConditionUrl key makes getString return null, so toString throws here.
			fragment.url = res.getString("roadConditionUrl").toString();
			fragment.title = fragment.url;
			fragment.webView.loadUrl(fragment.url);
			// The close action is only wired once the URL has loaded.
			fragment.conditionIcon
					.setOnClickListener(new RoadConditionCloseClickListener(this));
		} else {
			fragment.loadingMask.unmask();
		}
	}
}
