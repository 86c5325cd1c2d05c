/*
 * Handles the reply to a fund withdrawal submit: on success it shows a toast and closes the host
 * activity.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class FundSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private FundApplyFragment fragment;

    FundSubmitCallback(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String return_code, HttpJsonAsyncOptions param) {
        if (success) {
            Toast.makeText(fragment.getActivity(), "支取申请已提交！", Toast.LENGTH_SHORT).show();
            fragment.getActivity().finish();
        }
        // Re-enabled on both success and failure, so a failed submit can be retried.
        fragment.mSubmitBtn.setEnabled(true);
    }
}
