/*
 * Positive button of the new-version dialog. It rejects a blank APK URL with a toast, downloads at
 * once on Wi-Fi, and otherwise asks first in a second dialog that states the download size. That
 * dialog's buttons, DownloadOkListener and DownloadCancelListener, read parent and apkUrl from
 * this object.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;
import com.valnovo.zzgfamily.util.CommonUtil;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final VersionCheckCallback parent;
	final String apkUrl;
	private long apkSize;
	UpdateConfirmListener(VersionCheckCallback parent, String url, long apkSize){
		this.parent = parent;
		this.apkUrl = url;
		this.apkSize = apkSize;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Trimming means a URL made only of spaces counts as blank, the same as null.
		if(apkUrl==null||apkUrl.trim().length()==0){
			Toast.makeText(parent.fragment.getActivity(), "",Toast.LENGTH_LONG).show();
			return;
		}
		if(CommonUtil.isWifiConnected(parent.fragment.getActivity())){
			//在wifi下载
			parent.fragment.downloadApk(apkUrl);
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append("当前使用的是移动网络,下载会耗费 ");
			// The size is included only when it is positive, formatted by
			// FirstFragment.formatSize.
			sb.append(apkSize > 0 ?  FirstFragment.formatSize(apkSize) : "");
			sb.append(" 流量,是否继续?");
			new AlertDialog.Builder(parent.fragment.getActivity())
			.setIcon(android.R.drawable.ic_dialog_info)
			.setTitle("")
			.setMessage(sb.toString())
			.setNegativeButton("", new DownloadCancelListener(this))
			.setPositiveButton("", new DownloadOkListener(this)).show();
		}
	}
}
