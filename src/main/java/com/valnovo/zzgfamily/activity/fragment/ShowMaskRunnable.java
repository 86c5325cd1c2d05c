/*
 * Creates a CustomMask over the fragment's activity and stores it in fragment.mask, where
 * FileDownloadCallback updates and removes it; the fragment's context must be an Activity or the
 * cast fails.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;

import com.valnovo.zzgfamily.view.CustomMask;

final class ShowMaskRunnable implements Runnable {
	private NoticeWebViewClient holder;
	
	ShowMaskRunnable(NoticeWebViewClient noticeWebViewClient) {
		this.holder = noticeWebViewClient;
	}
	
	@Override
	public final void run() {
		holder.fragment.mask = CustomMask.mask((Activity) holder.fragment.context, "");
	}
	
}
