/*
 * Compares the server's latest app version with the installed one for FirstFragment. When
 * appVersionCode is greater than the versionCode given at construction, it shows a non-cancelable
 * dialog offering the update, with UpdateCancelListener and UpdateConfirmListener as its buttons.
 * Otherwise it calls afterVersionCheck directly, and a failed request does neither.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class VersionCheckCallback implements HttpJsonOptionsCallback {
	final FirstFragment fragment;
	private int versionCode;
	private String versionName;
	VersionCheckCallback(FirstFragment fragment, int versionCode, String versionName){
		this.fragment = fragment;
		this.versionCode = versionCode;
		this.versionName = versionName;
	}
	@Override
	public void callback(boolean success, String result,HttpJsonAsyncOptions options) {
		if(success) {
			JSONObject jobj = JSONObject.parseObject(result);
			// getIntValue yields 0 when the key is missing, so a reply without appVersionCode
			// never offers an update to an installed code of zero or more.
			int appVersionCode=jobj.getIntValue("appVersionCode");
			String appVersion=jobj.getString("appVersion");
			long apkSize =jobj.getLongValue("apkSize");
			// For example, with an installed code of 12, a server value of 13 shows the dialog,
			// while 12 goes straight to afterVersionCheck.
			if(appVersionCode > versionCode) {
				final String apkUrl = jobj.getString("apkName");
				StringBuffer sb = new StringBuffer();
				sb.append("发行新版本，是否更新？\r\n").append("当前版本: ").append(versionName).append("").append(appVersion);
				if(apkSize>0){
					sb.append("").append(apkSize > 0 ?  FirstFragment.formatSize(apkSize) : "").append("");
				}
				// If the fragment has no activity, no dialog appears and afterVersionCheck is not
				// called either.
				if(fragment.getActivity() != null)
					new AlertDialog.Builder(fragment.getActivity())
					.setIcon(android.R.drawable.ic_dialog_info)
					.setTitle("")
					.setMessage(sb.toString())
					.setNegativeButton("", new UpdateCancelListener(this))
					.setPositiveButton("", new UpdateConfirmListener(this,apkUrl,apkSize)).show().setCancelable(false);
			} else {
				fragment.afterVersionCheck();
			}
		}
	}
}
