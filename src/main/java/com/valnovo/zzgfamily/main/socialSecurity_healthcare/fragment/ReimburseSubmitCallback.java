/*
 * Handles the reply to submitting a reimbursement filing: success shows a toast, disables submit
 * and closes the host activity. Failure does nothing, leaving the buttons as they were.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ReimburseSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private ReimburseArchiveFragment fragment;
	
	ReimburseSubmitCallback(ReimburseArchiveFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(fragment.getActivity(), "备案申请已提交！", Toast.LENGTH_SHORT).show();
            // Disabling first blocks a second submit while the activity finishes.
            fragment.mReiSubmitBtn.setEnabled(false);
            fragment.getActivity().finish();
        }
    }
}
