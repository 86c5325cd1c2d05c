/*
 * After a successful vote submission, shows a thank-you toast and closes the hosting activity with
 * RESULT_OK. On failure nothing is shown and the activity stays open.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class VoteSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private VoteItemFragment fragment;

	VoteSubmitCallback(VoteItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean status, String result, HttpJsonAsyncOptions task) {
		if (status) {
			Toast.makeText(this.fragment.getActivity(), "您的投票已提交，感谢您的参与！", Toast.LENGTH_SHORT).show();
			// RESULT_OK tells the caller that the vote was submitted.
			this.fragment.getActivity().setResult(Activity.RESULT_OK);
			// Finishing hands control back to the caller along with that result.
			this.fragment.getActivity().finish();
		}
	}
}
