/*
 * Handles the server reply to submitting a transfer request. On success it shows a confirmation,
 * disables submit and closes the activity.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class InsuranceTransferSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InsuranceTransferFragment fragment;

    /**
     * 类对象的构造方法
     *
     * @param fragment
     */
    InsuranceTransferSubmitCallback(InsuranceTransferFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // A failed submit does nothing here, so the submit button keeps whatever state it had.
        if (success) {
            Toast.makeText(fragment.getActivity(), "转移申请已提交！", Toast.LENGTH_SHORT).show();
            fragment.mSubmitBtn.setEnabled(false);
            fragment.getActivity().finish();
        }
    }
}
