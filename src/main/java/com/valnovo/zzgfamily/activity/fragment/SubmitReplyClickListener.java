/*
 * Sends the reply only when the fragment is logged in and the trimmed draft is not empty; a
 * logged-out user gets a toast asking them to log in first.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class SubmitReplyClickListener implements View.OnClickListener {

	private PubNoticeDetailFragment fragment;

	SubmitReplyClickListener(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		if (fragment.loggedIn) {
			String text = fragment.replyEdit.getText().toString().trim();
			// Input made only of whitespace trims to empty and is ignored without any message.
			if (text == null || "".equals(text)) {
				return;
			}
			fragment.submitReply();
		} else {
			Toast.makeText(fragment.context, "登陆后才能留言哦！", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	
}
