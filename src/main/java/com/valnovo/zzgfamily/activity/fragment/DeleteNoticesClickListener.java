/*
 * Handles a click that deletes the checked notices. It collects the user message id of every
 * checked item from the list adapter and, in edit mode, posts them to the deleteUserMessage
 * endpoint with the user's token. EditModeCallback leaves edit mode once the server replies.
 * Checked notices are removed from the shared notice list before the request is sent, so the list
 * shows them gone at once.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.adapter.NoticeAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DeleteNoticesClickListener implements View.OnClickListener {

		private NoticeDetailFragments fragments;

		DeleteNoticesClickListener(NoticeDetailFragments fragments) {
			this.fragments = fragments;
		}

		public final void onClick(View v) {
			// Iterating a copy keeps removals from fragments.notices from disturbing the loop,
			// even if the adapter returns that same list.
			List<Notice> loadComletes = new ArrayList<Notice>();
			loadComletes.addAll(((NoticeAdapter) fragments.listView
					.getAdapter()).getNotices());
			List<Long> unreadIds = new ArrayList<Long>();
			for (Notice notice : loadComletes) {
				if (notice.isCheck()) {
					fragments.notices.remove(notice);
					unreadIds.add(notice.getUserMessageId());
				}
			}
			if (fragments.editMode) {
				FragmentActivity activity = fragments.activity;
				FragmentActivity activity2 = fragments.activity;
				// With nothing checked, only a toast is shown and no request is made.
				if (unreadIds.size() <= 0) {
					Toast.makeText(activity, "请选择删除数据", Toast.LENGTH_SHORT).show();
				} else {
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("userMessageIds",
							unreadIds
									.toArray(new Long[] {}));
					HttpJsonAsyncTask
							.startRequest(
									activity,
									new HttpJsonAsyncOptions(
											false,
											null,
											true,
											RequestType.POST,
											Urls.deleteUserMessage.getValue(),
											params,
											AppHelper
													.getToken(activity),
											new EditModeCallback(fragments,
													activity2)));
				}
				((NoticeAdapter) fragments.listView.getAdapter())
						.notifyDataSetChanged();
			}
		}

	}
