/*
 * After a successful submit it shows a confirmation toast, enables the submit button and finishes
 * the activity; a failed reply does nothing, and the screen stays open.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 保障理赔申请   提交回调
 */
final class SubmitSuccessCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private InsuReimburseFragment fragment;

    SubmitSuccessCallback(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The response body is not read; only the success flag decides what happens.
     */
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(this.fragment.getActivity(), "支取申请已提交！", Toast.LENGTH_SHORT).show();
            this.fragment.mSubmitBtn.setEnabled(true);
            this.fragment.getActivity().finish();
        }
    }
}
