/*
 * Maps the outcome of a FirstFragment request onto its status. A successful reply calls
 * updateStatus(1) and a failed one calls updateStatus(0), the same value the click listener sets.
 * Neither path reads the JSON body or the options.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback2;

final class FirstFragmentRequestCallback implements
		HttpJsonOptionsCallback2 {

	private FirstFragment fragment;
	
	FirstFragmentRequestCallback(FirstFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void success(JSONObject jobj, HttpJsonAsyncOptions options) {
		fragment.updateStatus(1);
	}

	@Override
	public void failed(String msg, JSONObject jobj, HttpJsonAsyncOptions options) {
		fragment.updateStatus(0);
	}

}
