package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Passes the fetched notice body and its type to openApplyDetail, only when the request succeeds.
 */
final class NoticeTypeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

		private NoticeDetailFragments fragments;

		private String type;

		NoticeTypeCallback(NoticeDetailFragments fragments,
				String type) {
			this.fragments = fragments;
			this.type = type;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {
			if (success) {
				NoticeDetailFragments.openApplyDetail(fragments,
						type, content);
			}
		}
	}
