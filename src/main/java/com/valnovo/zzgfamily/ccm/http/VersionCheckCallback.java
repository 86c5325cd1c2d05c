/*
 * Handles the reply of a version-check request. It compares the server's version code and version
 * string with the installed ones, and either shows a non-cancelable update dialog or toasts the
 * given message. A failed request does nothing.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.app.AlertDialog;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.SystemUtils;

final class VersionCheckCallback implements HttpJsonOptionsCallback {
	
	final HttpJsonAsyncTask owner;
	private String currentVersion;
	private int currentVersionCode;
	private String message;
	
	VersionCheckCallback(HttpJsonAsyncTask owner, String currentVersion, int currentVersionCode, String message) {
		this.owner = owner;
		this.currentVersion = currentVersion;
		this.currentVersionCode = currentVersionCode;
		this.message = message;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions option) {
    	if (success) {
	        JSONObject jsonObject = JSONObject.parseObject(result);
	        int appVersionCode = jsonObject.getIntValue("appVersionCode");
	        String appVersion = jsonObject.getString("appVersion");
	        long apkSize = jsonObject.getLongValue("apkSize");
			String[] currentVersionArray = currentVersion.split("\\.");
			String[] serverVersionArray = appVersion.split("\\.");
			// Packs the first part and the last two dot-separated parts into one number. Current
			// "1.2.3" gives 10203 and server "1.3.0" gives 10300, so the difference of -97 means
			// the server is newer.
			int differVersionCode = Integer.parseInt(currentVersionArray[0]) * 10000 + Integer.parseInt(currentVersionArray[currentVersionArray.length - 2]) * 100 + Integer.parseInt(currentVersionArray[currentVersionArray.length - 1]) 
					- (Integer.parseInt(serverVersionArray[0]) * 10000 + Integer.parseInt(serverVersionArray[serverVersionArray.length - 2])*100 + Integer.parseInt(serverVersionArray[serverVersionArray.length - 1]));
	        // An update is offered when either the numeric code or the packed version string is
	        // higher on the server.
	        if (appVersionCode > currentVersionCode || differVersionCode < 0) {
	        	String apkFileName = jsonObject.getString("apkFileName");
	        	StringBuffer msgbuf = new StringBuffer();
	        	msgbuf.append(message).append("\r\n是否更新？\r\n当前版本: " + currentVersion + "；\r\n最新版本: " + appVersion);
	        	// The size line is added only for a positive apkSize.
	        	if (apkSize > 0) {
	        		msgbuf.append("；\r\n下载大小: " + (apkSize > 0 ? SystemUtils.formatFileSize(apkSize) : "") + "。");
	        	}
	            // Cancel only dismisses the dialog. Confirm hands this callback, the APK file name
	            // and the size to DownloadConfirmListener.
	            AlertDialog alertDialog = new AlertDialog.Builder(owner.context)
	            				.setIcon(android.R.drawable.ic_dialog_info)
				                .setTitle("溫馨提示")
				                .setMessage(msgbuf.toString())
				                .setNegativeButton("取消", new DismissDialogListener())
				                .setPositiveButton("确认", new DownloadConfirmListener(this, apkFileName, apkSize))
				                .show();
	            // Made non-cancelable after show, so the back key cannot dismiss the dialog
	            // without a choice.
	            alertDialog.setCancelable(false);
	        } else {
	            // No update is needed, so only the message is shown.
	            Toast.makeText(MainActivity.getInstance(), message, Toast.LENGTH_SHORT).show();
	        }
    	}
	}
	
}
