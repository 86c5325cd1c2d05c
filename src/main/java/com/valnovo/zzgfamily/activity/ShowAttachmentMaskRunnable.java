/*
 * Creates the download mask on SignDetailActivity and stores it in the activity's mask field,
 * where FileDownloadCallback later updates and removes it.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.view.CustomMask;

final class ShowAttachmentMaskRunnable implements Runnable {
	private SignDetailActivity activity;

	ShowAttachmentMaskRunnable(SignDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.mask = CustomMask.mask(this.activity, "附件下载中...");
	}
}
