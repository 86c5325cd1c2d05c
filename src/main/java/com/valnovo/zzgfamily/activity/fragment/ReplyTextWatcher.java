/*
 * Colours the reply submit button blue while the reply box holds any text and grey when it is
 * empty. Only onTextChanged acts; the other two callbacks are empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.R;

final class ReplyTextWatcher implements TextWatcher {

	private PubNoticeDetailFragment fragment;

	ReplyTextWatcher(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// A lone space counts as text here, although SubmitReplyClickListener trims the draft
		// before deciding whether to send it.
		if (s.length() > 0) {
			fragment.submitButton.setTextColor(fragment.getResources().getColor(R.color.notice_detail_msg_reply_blue));
		} else {
			fragment.submitButton.setTextColor(fragment.getResources().getColor(R.color.notice_detail_msg_reply_gray));							
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

}
