/*
 * Runs on the handler's thread and hides the badge on the clicked item's view through
 * NoticeDetailFragments.hideBadge.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class UpdateReadViewRunnable implements Runnable {
		private ReadStatusCallback callback;

		UpdateReadViewRunnable(ReadStatusCallback callback) {
			this.callback = callback;
		}

		@Override
		public final void run() {
			NoticeDetailFragments.hideBadge(callback.itemListener.fragments,
					callback.view);
		}
	}
