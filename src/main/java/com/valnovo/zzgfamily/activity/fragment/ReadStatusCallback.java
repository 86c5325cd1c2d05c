/*
 * After the server accepts a read update, marks both the UserMessage and its Notice as read (Y).
 * It then posts an UpdateReadViewRunnable through the fragment's handler to hide the item's badge
 * and sets RESULT_OK on the activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.UserMessage;

final class ReadStatusCallback implements
			HttpJsonAsyncOptions.HttpJsonOptionsCallback {
		/**
		 * view and itemListener are package-visible because UpdateReadViewRunnable reads them.
		 */
		final View view;

		final UserMessageItemClickListener itemListener;

		private UserMessage message;

		private Notice notice;

		ReadStatusCallback(UserMessageItemClickListener itemListener,
				UserMessage message, Notice notice, View view) {
			this.itemListener = itemListener;
			this.message = message;
			this.notice = notice;
			this.view = view;
		}

		@Override
		public final void callback(boolean success, String content,
				HttpJsonAsyncOptions options) {
			if (success) {
				message.setIsReaded("Y");
				notice.setIsReaded("Y");
				itemListener.fragments.handler.post(new UpdateReadViewRunnable(
						this));
				itemListener.fragments.activity.setResult(Activity.RESULT_OK);
			}
		}
	}
