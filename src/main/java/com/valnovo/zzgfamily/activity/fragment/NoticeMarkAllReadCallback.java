/*
 * Finishes the mark-all-read flow that NoticeMarkAllReadClickListener starts. It sets every notice
 * in fragments.notices to "Y", redraws the list and sets RESULT_OK on fragments.activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;

import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;

/**
 * Runs after the mark-all-read request; the local list changes only when the server reports
 * success.
 */
final class NoticeMarkAllReadCallback implements
			HttpJsonAsyncOptions.HttpJsonOptionsCallback {

		private NoticeDetailFragments fragments;

		NoticeMarkAllReadCallback(NoticeDetailFragments fragments) {
			this.fragments = fragments;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {
			if (success) {
				// It walks fragments.notices, not the copy the click listener built, so every
				// notice there is marked even if its id was not among those sent.
				for (Notice notice : fragments.notices) {
					// Notices already marked "Y" are left as they are; every other value, null
					// included, becomes "Y".
					if (!"Y".equals(notice.getIsReaded()))
						notice.setIsReaded("Y");
				}
				((NoticeAdapter) fragments.listView.getAdapter())
						.notifyDataSetChanged();
				// RESULT_OK tells the calling activity that read states changed, so it can refresh
				// its counts.
				fragments.activity.setResult(Activity.RESULT_OK);
			}
		}
	}
