/*
 * Applies the server's reply to a marriage submission to the fragment. On success it changes views
 * before checking "msg"; on failure it only shows a toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Handles the submit reply: locks the form and, when the server sends a message, shows it and
 * closes the activity.
 */
final class MarriageSubmitResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonMarrayInfosFragment fragment;

    MarriageSubmitResultCallback(PersonMarrayInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean result, String response, HttpJsonAsyncOptions option) {
        if (result) {
            // The form turns read-only and the status is set even when "msg" is missing or empty.
            this.fragment.showChangesReadOnly();
            this.fragment.statusView.setText("确认");
            String messageNode = JSONObject.parseObject(response).getString("msg");
            // Only a non-empty "msg" toasts and finishes; otherwise the screen stays open and
            // buttons keep their state.
            if (messageNode != null && !"".equals(messageNode)) {
                Toast.makeText(this.fragment.getActivity(), messageNode, Toast.LENGTH_SHORT).show();
                // The result is set before finish() so the calling activity receives RESULT_OK.
                this.fragment.getActivity().setResult(Activity.RESULT_OK);
                this.fragment.getActivity().finish();
                // finish() does not end this method, so these controls are still disabled while
                // the activity closes.
                this.fragment.photoList.setEnabled(false);
                this.fragment.saveButton.setEnabled(false);
                this.fragment.submitButton.setEnabled(false);
            }
        } else {
            // Nothing here re-enables saveButton or submitButton after a failure.
            Toast.makeText(this.fragment.getActivity(), "提交失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
