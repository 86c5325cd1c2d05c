/*
 * Receives the upload result of a fund withdrawal submission: success shows a toast and closes the
 * host activity. The submit button is re-enabled in every case, so a failed submit can be retried.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.util.UploadCallback;

final class FundWithdrawSubmitCallback implements UploadCallback {
	private FundApplyFragment fragment;

	FundWithdrawSubmitCallback(FundApplyFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void onResult(boolean success, String message) {
		if (success) {
			Toast.makeText(fragment.getActivity(), "支取申请已提交！", Toast.LENGTH_SHORT).show();
			fragment.getActivity().finish();
		}
		fragment.mSubmitBtn.setEnabled(true);
	}
}
