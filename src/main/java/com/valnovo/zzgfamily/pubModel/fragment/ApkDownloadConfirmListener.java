/*
 * Positive button of the mobile-data warning; it starts the download with the fragment and file
 * name held by the ApkDownloadClickListener that created it.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;

final class ApkDownloadConfirmListener implements DialogInterface.OnClickListener {

	ApkDownloadConfirmListener(ApkDownloadClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 下载APK
		WebPageFragment.downloadUpdate(this.owner.outer.fragment, this.owner.apkFileName);
	}

	private ApkDownloadClickListener owner;
}
