/*
 * Serves as the 确定 button of NoticeMarkAllReadClickListener's no-unread dialog, where dismissing
 * is the whole outcome.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Button listener that only closes the dialog it belongs to, with no other effect.
 */
final class NoUnreadNoticeDismissListener implements
			DialogInterface.OnClickListener {
		@Override
		public final void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}

	}
