/*
 * Handles the reply to the bind request. The bind button is restored on both outcomes. On success,
 * the trimmed phone goes back to the calling activity as the phone extra with RESULT_OK, and the
 * activity finishes. On failure, only a toast appears.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class BindPhoneResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BundPhoneFragment fragment;

    BindPhoneResultCallback(BundPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The button is reset before the outcome branch, so a failed bind can be retried at once.
        this.fragment.bindButton.setText("绑定");
        this.fragment.bindButton.setEnabled(true);
        if (success) {
            Intent intent = new Intent();
            // The phone is read again from the edit text, not from the fragment's phone field.
            intent.putExtra("phone", this.fragment.phoneEdit.getText().toString().trim());
            this.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            this.fragment.getActivity().finish();
            Toast.makeText(this.fragment.getActivity(), "绑定成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.fragment.getActivity(), "绑定异常", Toast.LENGTH_SHORT).show();
        }

    }
}
