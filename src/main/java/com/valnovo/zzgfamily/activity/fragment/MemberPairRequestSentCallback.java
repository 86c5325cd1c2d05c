/*
 * On a successful pair request, shows a toast and switches the member screen to its waiting state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class MemberPairRequestSentCallback implements HttpJsonOptionsCallback {
    private DatingMemberFragment fragment;

    MemberPairRequestSentCallback(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            Toast.makeText(fragment.getActivity(), "牽手請求成功，等待對方同意！", Toast.LENGTH_SHORT).show();
            // Hides the apply and cancel layouts and shows the follow layout with "等待中", so no
            // second request can be sent from it.
            fragment.applyLayout.setVisibility(View.GONE);
            fragment.statusText.setText("等待中");
            fragment.followLayout.setVisibility(View.VISIBLE);
            fragment.cancelLayout.setVisibility(View.GONE);
        }
    }
}
