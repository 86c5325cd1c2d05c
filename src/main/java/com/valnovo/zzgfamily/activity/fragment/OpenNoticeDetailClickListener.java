/*
 * On click, opens NoticeDetailActivity for message type A with the title 办理申请. It first sets
 * RESULT_OK on the context, which must be an Activity or the cast throws, then starts the activity
 * for a result with request code 2.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.NoticeDetailActivity;

final class OpenNoticeDetailClickListener implements View.OnClickListener {
		private NoticeFragment fragment;

		OpenNoticeDetailClickListener(NoticeFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public final void onClick(View v) {

			Intent intent = new Intent(fragment.context, NoticeDetailActivity.class);
			intent.putExtra(
					"com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.messageType",
					"A");
			intent.putExtra(
					"com.valnovo.fujinfamily.activity.fragment.NoticeDetailActivity.title",
					"办理申请");
			((Activity) fragment.context).setResult(Activity.RESULT_OK);
			fragment.startActivityForResult(intent, 2);
		}

	}
