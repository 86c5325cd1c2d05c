/*
 * After the login check, sets the fragment's submit URL. It saves by user number only when logged
 * in (result 1) and isRealName is "Y", and by terminal otherwise, then submits the votes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class VoteSaveChoiceCallback implements LoginResultListener {
	private SubmitVoteClickListener listener;

	VoteSaveChoiceCallback(SubmitVoteClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onResult(int result) {
		boolean b = result == 1 ? true : false;
		if (b) {
			if ("Y".equals(this.listener.fragment.isRealName)) {
				this.listener.fragment.submitUrl = Urls.saveVoteAnswersByUserNo.getValue();
			} else {
				this.listener.fragment.submitUrl = Urls.saveVoteAnswersByTerminalNo.getValue();
			}
		} else {
			this.listener.fragment.submitUrl = Urls.saveVoteAnswersByTerminalNo.getValue();
		}
		// submitUrl has to be set above before this call.
		this.listener.fragment.submitVotes();
	}
}
