/*
 * Dialog button handler that submits an audit. On click it posts the stored JSON body to the
 * stored URL with the user's token and masks the screen while waiting. AuditConfirmCallback then
 * advances the activity.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

final class AuditConfirmListener implements DialogInterface.OnClickListener {
	/**
	 * Package-visible so AuditConfirmCallback can call nextOrder on it.
	 */
	final SignDetailActivity activity;
	private String url;
	private JSONObject requestBody;

	AuditConfirmListener(SignDetailActivity activity, String url, JSONObject requestBody) {
		this.activity = activity;
		this.url = url;
		this.requestBody = requestBody;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		new HttpJsonRequestBuilder(this.activity).usePost().setUrl(this.url)
				.setToken(AppHelper.getToken(this.activity)).setJsonData(JSONObject.toJSONString(this.requestBody))
				.showMaskWithMessage("审核中...").setCallback(new AuditConfirmCallback(this)).execute();
	}
}
