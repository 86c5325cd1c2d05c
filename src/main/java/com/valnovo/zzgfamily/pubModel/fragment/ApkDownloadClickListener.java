/*
 * Handles the confirm button of the update prompt. With no apk file name it shows a toast. On
 * Wi-Fi it starts the download at once. On any other network it first asks the user, passing
 * itself to ApkDownloadConfirmListener so the second dialog can start the same download.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.SystemUtils;

final class ApkDownloadClickListener implements DialogInterface.OnClickListener {
	final AppVersionCheckCallback outer;
	final String apkFileName;
	/**
	 * Zero or below leaves the size out of the mobile-data warning.
	 */
	private long apkSize;

	ApkDownloadClickListener(AppVersionCheckCallback outer, String apkFileName, long apkSize) {
		this.outer = outer;
		this.apkFileName = apkFileName;
		this.apkSize = apkSize;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// A blank or whitespace-only name counts as missing, so no download starts.
		if (this.apkFileName == null || this.apkFileName.trim().length() == 0)
			Toast.makeText(MainActivity.getInstance(), "程式无法下载，apk不存在", Toast.LENGTH_LONG).show();
		else {
			if (SystemUtils.isWifiConnected(MainActivity.getInstance())) {
				// 下载APK
				WebPageFragment.downloadUpdate(this.outer.fragment, this.apkFileName);
			} else {
				StringBuffer message = new StringBuffer();
				// With apkSize 0 the message has nothing between 下载会耗费 and 流量.
				new AlertDialog.Builder(this.outer.fragment.getHostActivity()).setIcon(android.R.drawable.ic_dialog_info)
						.setTitle("溫馨提示")
						.setMessage("您当前使用的是移动网络,"
								+ "下载会耗费" + (this.apkSize > 0 ? SystemUtils.formatFileSize(this.apkSize) : "")
								+ "流量,是否继续?")
						.setNegativeButton("取消", null).setPositiveButton("确认", new ApkDownloadConfirmListener(this))
						.show();
			}
		}
	}
}
