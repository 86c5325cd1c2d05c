/*
 * Callback for ShopDetailFragment.checkFavorite. On success it parses the reply text as a JSON
 * object and writes the saved flag and icon back onto that fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * Handles the reply to the save-state request and updates the fragment's saved flag from the
 * "saveSate" key; a failed request leaves the flag unchanged.
 */
final class ShopSaveStateCallback implements HttpJsonOptionsCallback {
	private ShopDetailFragment fragment;

	ShopSaveStateCallback(ShopDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void callback(boolean result, String retString, HttpJsonAsyncOptions owner) {
		if (result) {
			// A successful reply must be a JSON object; a missing key reads as false through
			// getBooleanValue.
			JSONObject ret = JSON.parseObject(retString);
			fragment.isSaved = ret.getBooleanValue("saveSate");
			// The image is only switched when the item is saved; a false reply leaves the current
			// image as it is.
			if (fragment.isSaved) {
				fragment.favoriteView.setImageResource(R.drawable.ic_saved);
			}

		}
	}
}
