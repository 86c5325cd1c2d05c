/*
 * After a successful submit of the party room application, sets its state to "S", shows the review
 * status text and a toast, returns RESULT_OK and finishes the activity, then disables save and
 * submit. A failed reply does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class SubmitSuccessCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenPartyDetailFragment fragment;
    SubmitSuccessCallback(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
        if (success) {
            // roomApplyInfo must be set before this reply arrives, since it is used without a null
            // check.
            this.fragment.roomApplyInfo.setState("S");
            this.fragment.mStatus.setText("审核中");
            Toast.makeText(this.fragment.getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
            this.fragment.getActivity().finish();
            this.fragment.mBaoCun.setEnabled(false);
            this.fragment.mTiJiao.setEnabled(false);
        }

    }
}
