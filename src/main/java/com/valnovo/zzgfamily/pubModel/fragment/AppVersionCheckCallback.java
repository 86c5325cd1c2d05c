/*
 * Handles the server's version-check reply for a WebPageFragment. It compares the numeric
 * appVersionCode with the installed version code, and the dotted appVersion with the version
 * string given at construction. If either shows the installed app is older, it shows an update
 * dialog that cannot be cancelled. That dialog's confirm button passes the apk name and size to
 * ApkDownloadClickListener.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

final class AppVersionCheckCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	final WebPageFragment fragment;
	private String currentVersion;

	AppVersionCheckCallback(WebPageFragment fragment, String version) {
		this.fragment = fragment;
		this.currentVersion = version;
	}

	@Override
	public final void callback(boolean result, String message, HttpJsonAsyncOptions options) {
		// A failed request shows nothing.
		if (result) {
			JSONObject res = JSONObject.parseObject(message);
			int latest = res.getIntValue("appVersionCode");
			// 最新版本名称
			String latestVersion = res.getString("appVersion");
			// 本地版本code号
			int current = CommonUtil.getVersionCode(this.fragment.getActivity());
			// 文件大小
			long apkSize = res.getLongValue("apkSize");

			boolean isLowCode = false;
			String[] currentVservionArray = this.currentVersion.split("\\.");
			String[] latestVersionArray = latestVersion.split("\\.");
			// Each dotted version becomes first*10000 + second-to-last*100 + last, so "2.3.15"
			// gives 20315. A part that is not a number makes parseInt throw.
			int currentVersionCode = Integer.parseInt(currentVservionArray[0]) * 10000
					+ Integer.parseInt(currentVservionArray[currentVservionArray.length - 2]) * 100
					+ Integer.parseInt(currentVservionArray[currentVservionArray.length - 1]);
			int latestVersionCode = Integer.parseInt(latestVersionArray[0]) * 10000
					+ Integer.parseInt(latestVersionArray[latestVersionArray.length - 2]) * 100
					+ Integer.parseInt(latestVersionArray[latestVersionArray.length - 1]);

			isLowCode = (currentVersionCode - latestVersionCode) < 0;

			// Either check alone triggers the prompt, so a higher server code with an unchanged
			// version name still asks to update.
			if (latest > current || isLowCode) {
				String sPath = res.getString("apkFileName");
				StringBuffer msg = new StringBuffer();
				msg.append("APP版本过低，不能使用此功能，\r\n是否更新？" + "\r\n当前版本: " + this.currentVersion + "；\r\n最新版本: "
						+ latestVersion);
				if (apkSize > 0)
					msg.append(
							"；\r\n下載大小: " + (apkSize > 0 ? SystemUtils.formatFileSize(apkSize) : "") + "。");
				// 弹窗提示更新
				new AlertDialog.Builder(this.fragment.getHostActivity()).setIcon(android.R.drawable.ic_dialog_info)
						.setTitle("溫馨提示").setMessage(msg.toString()).setNegativeButton("取消", new DismissClickListener())
						.setPositiveButton("确认", new ApkDownloadClickListener(this, sPath, apkSize)).show()
						.setCancelable(false);
			}
		}
	}
}
