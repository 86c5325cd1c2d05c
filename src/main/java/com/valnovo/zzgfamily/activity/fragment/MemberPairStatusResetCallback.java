/*
 * On success, returns the member screen to its initial layout state with only the apply layout
 * visible.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class MemberPairStatusResetCallback implements HttpJsonOptionsCallback {
    private DatingMemberFragment fragment;

    MemberPairStatusResetCallback(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // Hiding follow and cancel makes the next click go through the confirmation dialog
            // path.
            fragment.applyLayout.setVisibility(View.VISIBLE);
            fragment.followLayout.setVisibility(View.GONE);
            fragment.cancelLayout.setVisibility(View.GONE);
        }
    }
}
