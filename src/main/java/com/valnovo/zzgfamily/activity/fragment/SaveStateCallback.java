/*
 * Applies the saved state returned by the server to the fragment and, when the item is saved,
 * switches the first menu item's icon to the coloured version.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SaveStateCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private PubNoticeDetailFragment fragment;

	SaveStateCallback(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions asyncOptions) {
		if (success) {
			JSONObject json = JSON.parseObject(result);
			// getBooleanValue yields false when the key is absent, so a missing flag reads as not
			// saved; this callback never switches the icon back.
			fragment.saveState = json.getBooleanValue("saveSate");
			if (fragment.saveState) {
				fragment.menu.getItem(0).setIcon(R.drawable.shoucang_color);
			}
		}
	}
	
}
