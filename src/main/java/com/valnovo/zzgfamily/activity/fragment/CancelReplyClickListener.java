/*
 * Cancels an open reply by clearing the draft, showing the collapsed reply bar again and hiding
 * the input panel, reversing ShowReplyClickListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class CancelReplyClickListener implements View.OnClickListener {

	private PubNoticeDetailFragment fragment;

	CancelReplyClickListener(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		fragment.replyEdit.setText("");
		fragment.replyBar.setVisibility(View.VISIBLE);
		fragment.replyPanel.setVisibility(View.GONE);
	}
	
}
