/*
 * Completes a submit: on success it marks the fragment's contribution as under review, returns it
 * as JSON to the calling activity and closes that activity.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SubmitResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributePublishFragment fragment;

    SubmitResultCallback(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {

        if (success) {
            Intent intent = fragment.getActivity().getIntent();
            // The status is set here and is not read from the reply, so the caller always sees S
            // after a successful submit.
            fragment.contributeInfo.setStatus("S");
            fragment.contributeInfo.setStatusDesc("审核中");
            intent.putExtra("jsonStr", JSON.toJSONString(fragment.contributeInfo));
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        }
        // This also runs on failure, so a failed submit leaves the button usable.
        fragment.mSubmitBtn.setEnabled(true);
    }
}
