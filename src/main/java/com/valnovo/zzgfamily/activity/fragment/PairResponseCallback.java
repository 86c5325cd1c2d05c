/*
 * Updates the card after the user answers a pair request. The stored answer chooses the toast and
 * status text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PairResponseCallback implements HttpJsonOptionsCallback {
    private DatingMemCardFragment fragment;
    private String response;

    PairResponseCallback(DatingMemCardFragment fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // The layout switch happens on any successful reply, whatever the answer value.
        if (success) {
            fragment.acceptLayout.setVisibility(View.GONE);
            fragment.statusLayout.setVisibility(View.VISIBLE);
            fragment.rejectLayout.setVisibility(View.GONE);
            if ("Y".equals(response)) {
                Toast.makeText(fragment.getActivity(), "已同意其牽手請求！", Toast.LENGTH_SHORT).show();
                // Once accepted, the status button offers "分手", which MemCardBreakUpClickListener checks
                // for.
                fragment.statusText.setText("分手");
            } else if ("N".equals(response)) {
                // Rejection leaves "已拒絕" as the status; an answer other than "Y" or "N" keeps the
                // previous text.
                Toast.makeText(fragment.getActivity(), "已拒絕其牽手請求！", Toast.LENGTH_SHORT).show();
                fragment.statusText.setText("已拒絕");
            }
        }
    }
}
