/*
 * Handles the response to a private-info view request from DatingMemberFragment: success shows a
 * toast, relabels and recolors privacyButton and sets contactVisible to 1; failure shows a toast
 * and resets contactVisible to 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Color;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 申请查看私密信息的回调
 */

final class PrivateRequestCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMemberFragment fragment;

    PrivateRequestCallback(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String jsonResult, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(fragment.getActivity(), "私密信息查看請求成功，等待對方同意！", Toast.LENGTH_SHORT).show();
            fragment.privacyButton.setText("已發起私密請求");
            fragment.privacyButton.setBackgroundColor(Color.BLUE);
            // A value of 1 makes ViewDetailClickListener ignore further clicks, while 0 lets the
            // user request again.
            fragment.contactVisible = 1;
        } else {
            Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
            fragment.contactVisible = 0;
        }
    }
}
