/*
 * Collects the ids of unread notices from the list's NoticeAdapter and, if there are any, posts
 * them in one request whose reply goes to NoticeMarkAllReadCallback. With none, only a dialog
 * appears and nothing is sent.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class NoticeMarkAllReadClickListener implements View.OnClickListener {

		/**
		 * Supplies the list view with its adapter, and the activity used for the dialog, the
		 * request context and the token.
		 */
		private NoticeDetailFragments fragments;

		NoticeMarkAllReadClickListener(NoticeDetailFragments fragments) {
			this.fragments = fragments;
		}

		@Override
		public final void onClick(View v) {
			// The list is copied from the adapter first, so the loop does not iterate the
			// adapter's own list.
			List<Notice> loadComletes = new ArrayList<Notice>();
			// The cast needs listView's adapter to be a NoticeAdapter; any other adapter throws
			// ClassCastException.
			loadComletes.addAll(((NoticeAdapter) fragments.listView
					.getAdapter()).getNotices());
			List<Long> unreadIds = new ArrayList<Long>();
			for (Notice notice : loadComletes) {
				// Anything other than "Y", null included, counts as unread.
				if (!"Y".equals(notice.getIsReaded())) {
					// Ids keep the adapter's order, so flags Y, N and null on ids 7, 8 and 9 give
					// [8, 9].
					unreadIds.add(notice.getUserMessageId());
				}
			}

			// With no unread ids nothing is sent; the user only sees a notice dialog.
			if (unreadIds.size() <= 0) {
				new CustomDialog.Builder(fragments.activity).setTitle("提示")
						.setMessage("          您没有未读消息！")
						.setNegativeButton("确定", new NoUnreadNoticeDismissListener())
						.create().show();
			} else {
				// Only userMessageIds goes in the params; the token travels separately in the
				// options.
				Map<String, Object> params = new HashMap<String, Object>();
				// The ids go as a Long array under the key "userMessageIds", one entry for each
				// unread notice.
				params.put("userMessageIds", unreadIds.toArray(new Long[]{}));
				// The request shows a "正在更新" progress dialog; the list is updated only in
				// NoticeMarkAllReadCallback.
				HttpJsonAsyncTask.startRequest(fragments.activity,
						new HttpJsonAsyncOptions(true, "正在更新", true,
								RequestType.POST, Urls.readUserMessages
										.getValue(), params, AppHelper.getToken(fragments.activity),
								new NoticeMarkAllReadCallback(fragments)));
			}
		}

	}
