/*
 * On click, checks login for the vote fragment and hands the result to VoteSaveChoiceCallback,
 * which picks the save URL and submits.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.AppHelper;

final class SubmitVoteClickListener implements View.OnClickListener {
	final VoteItemFragment fragment;

	SubmitVoteClickListener(VoteItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		AppHelper.checkLogin(this.fragment.getActivity(), new VoteSaveChoiceCallback(this));
	}
}
