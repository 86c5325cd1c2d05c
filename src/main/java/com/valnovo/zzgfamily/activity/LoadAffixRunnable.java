/*
 * Starts an attachment lookup for SignDetailActivity. byId picks the endpoint and the parameter
 * name, and the stored key is sent as that parameter in an authenticated POST with a loading mask.
 * AffixQueryCallback handles the reply.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

final class LoadAffixRunnable implements Runnable {
	final SignDetailActivity activity;
	final boolean byId;
	private String key;

	LoadAffixRunnable(SignDetailActivity activity, boolean byId, String key) {
		this.activity = activity;
		this.byId = byId;
		this.key = key;
	}

	@Override
	public final void run() {
		String url = null;
		String key = null;
		// The id endpoint takes affixId and the group endpoint affixGroupNo; this local key
		// shadows the field that holds the value.
		if (this.byId) {
			url = Urls.queryAffixById.getValue();
			key = "affixId";
		} else {
			url = Urls.queryAffix.getValue();
			key = "affixGroupNo";
		}
		String affixvalue = this.key;
		// A null or empty value ends the run with no request and no message.
		if (affixvalue == null || "".equals(affixvalue)) {
			// 附件组号为空
			return;
		} else {
			String value = affixvalue;
			if (value == null || "".equals(value)) {
				Toast.makeText(this.activity.getBaseContext(), "附件组号为空！", Toast.LENGTH_SHORT).show();
				return;
			} else {
				HttpJsonRequestBuilder builder = new HttpJsonRequestBuilder(this.activity).usePost().setUrl(url);
				builder.setToken(AppHelper.getToken(this.activity)).addParam(key, value).showMaskWithMessage("加载中...")
						.setCallback(new AffixQueryCallback(this)).execute();
			}
		}
	}
}
