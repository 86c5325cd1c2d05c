/*
 * Updates the member screen after the user answers a pair request. The answer given to the
 * constructor picks the toast and status text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class MemberPairResponseCallback implements HttpJsonOptionsCallback {
    private DatingMemberFragment fragment;
    private String response;

    MemberPairResponseCallback(DatingMemberFragment fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The layouts switch for any answer, even one other than "Y" or "N".
        if (success) {
            fragment.applyLayout.setVisibility(View.GONE);
            fragment.followLayout.setVisibility(View.VISIBLE);
            fragment.cancelLayout.setVisibility(View.GONE);
            // "Y" sets the status to "分手"; "N" sets "已拒絕"; any other answer leaves the old status
            // text.
            if ("Y".equals(response)) {
                Toast.makeText(fragment.getActivity(), "已同意其牽手請求！", Toast.LENGTH_SHORT).show();
                fragment.statusText.setText("分手");
            } else if ("N".equals(response)) {
                Toast.makeText(fragment.getActivity(), "已拒絕其牽手請求！", Toast.LENGTH_SHORT).show();
                fragment.statusText.setText("已拒絕");
            }
        }
    }
}
