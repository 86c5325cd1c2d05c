/*
 * Handles the server reply to an update check started from the settings fragment. It compares the
 * server's version code and version name with the installed ones, then either shows a toast saying
 * no update is needed or opens a non-cancelable update dialog. Confirming the dialog passes the
 * APK file name and size to MobileDataWarnListener. A failed request does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

final class UpdateCheckCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	final SettingFragment fragment;

	private int currentVersionCode;

	UpdateCheckCallback(SettingFragment fragment, int currentVersionCode) {
		this.fragment = fragment;
		this.currentVersionCode = currentVersionCode;
	}

	@Override
	public void callback(boolean result, String json, HttpJsonAsyncOptions asyncOptions) {
		if (result) {
			JSONObject data = JSONObject.parseObject(json);
			int versionCode = data.getIntValue("appVersionCode");
			String versionName = data.getString("appVersion");
			long size = data.getLongValue("apkSize");
			// Underscores and ASCII letters are removed from both version names, so only digits
			// and dots are left to split.
			String currentVName = CommonUtil.getVersionName(fragment.getActivity()).replace("_", "").replaceAll("[A-Za-z]", "");
			String lastVName = versionName.replace("_", "").replaceAll("[A-Za-z]", "");
			String[] temCurr = currentVName.split("\\.");
			String[] temLast = lastVName.split("\\.");
			// Each name is reduced to first part × 10000 + second-to-last part × 100 + last part.
			// For example, "1.2.3" gives 10203. For "2.5" the result is 20205, because the first
			// part is also the second-to-last part.
			int curr = (Integer.parseInt(temCurr[0]) * 10000) + (Integer.parseInt(temCurr[temCurr.length - 2]) * 100) + Integer.parseInt(temCurr[temCurr.length - 1]);
			int last = (Integer.parseInt(temLast[0]) * 10000) + (Integer.parseInt(temLast[temLast.length - 2]) * 100) + Integer.parseInt(temLast[temLast.length - 1]);
			// No update is offered only when the server code is not above the installed code and
			// the installed name number is at least the server's. For example, codes 5 and 5 with
			// names 10203 and 10204 still open the dialog.
			if(versionCode <= currentVersionCode && curr - last >= 0) {
				Toast.makeText(fragment.getActivity(), "无需更新，版本已为最新", Toast.LENGTH_SHORT).show();
			} else {
				String apkFileName = data.getString("apkFileName");
				StringBuffer message = new StringBuffer();
				message.append("发现新版本，是否更新？\r\n当前版本: " + currentVName + "；\r\n最新版本: " + lastVName);
				// The size line is added only for a positive size, formatted by
				// SystemUtils.formatFileSize.
				if (size > 0) {
					message.append("；\r\n下載大小: " + (size > 0 ? SystemUtils.formatFileSize(size) : "") + "。");
				}
				new AlertDialog.Builder(fragment.getActivity()).setIcon(android.R.drawable.ic_dialog_info).setTitle("温馨提示")
						.setMessage(message.toString()).setNegativeButton("取消", new DismissListener())
						.setPositiveButton("确认",
								new MobileDataWarnListener(this, apkFileName, size))
						.show().setCancelable(false);
			}
		}
	}

}
