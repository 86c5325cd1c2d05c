/*
 * Expands the reply input by hiding the collapsed reply bar, focusing the edit box and showing the
 * panel; CancelReplyClickListener reverses these steps.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ShowReplyClickListener implements View.OnClickListener {

	private PubNoticeDetailFragment fragment;

	ShowReplyClickListener(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.replyBar.setVisibility(View.GONE);
		fragment.replyEdit.requestFocus();
		fragment.replyPanel.setVisibility(View.VISIBLE);
	}

	
}
