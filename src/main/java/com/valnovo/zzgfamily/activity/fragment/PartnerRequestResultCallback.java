/*
 * Handles the reply after the user answers a partner's hand-in-hand request. On success it hides
 * the accept and reject layouts and shows the status layout, then uses the action given at
 * construction to choose the toast and status text. A failed request leaves every layout as it
 * was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PartnerRequestResultCallback implements HttpJsonOptionsCallback {
    private DatingHandInHandFragment fragment;
    /**
     * The action is compared against two values in order, and the first match wins. If neither
     * matches, only the layouts change.
     */
    private String action;

    PartnerRequestResultCallback(DatingHandInHandFragment fragment, String action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void callback(boolean success, String res, HttpJsonAsyncOptions options) {
        if (success) {
            fragment.acceptLayout.setVisibility(View.GONE);
            fragment.statusLayout.setVisibility(View.VISIBLE);
            fragment.rejectLayout.setVisibility(View.GONE);
            if ("".equals(action)) {
                Toast.makeText(
                        fragment.getActivity(),
                        "已同意其牽手請求！",
                        Toast.LENGTH_SHORT).show();
                fragment.statusText.setText("");
            } else if ("".equals(action)) {
                Toast.makeText(
                        fragment.getActivity(),
                        "已拒絕其牽手請求！",
                        Toast.LENGTH_SHORT).show();
                fragment.statusText.setText("");
            }
        }
    }
}
