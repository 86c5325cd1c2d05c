/*
 * Positive button of the mobile-data confirmation. It downloads the APK URL held by the owning
 * UpdateConfirmListener by calling FirstFragment.downloadApk.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

final class DownloadOkListener implements DialogInterface.OnClickListener {
	private UpdateConfirmListener parent;
	
	DownloadOkListener(UpdateConfirmListener parent){
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.parent.fragment.downloadApk(parent.apkUrl);
	}

}
