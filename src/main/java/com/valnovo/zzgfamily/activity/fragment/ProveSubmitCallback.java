/*
 * Handles the response to submit(). On success it shows a toast, sets RESULT_OK so
 * ProveOpenFragment reloads its list, and finishes the detail activity. On failure it only turns
 * the print button back on so the user can retry.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * After the certificate application is confirmed, the form closes and the list reloads.
 */
final class ProveSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ProveOpenDetailFragment fragment;

    ProveSubmitCallback(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(fragment.getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        } else {
            // submit() disabled it before sending the request.
            fragment.printButton.setEnabled(true);
        }
    }
}
