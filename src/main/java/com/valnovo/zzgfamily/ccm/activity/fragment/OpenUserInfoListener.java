/*
 * Opens UserInfoActivity for a result when its view is tapped.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.UserInfoActivity;

final class OpenUserInfoListener implements View.OnClickListener {
    private UserManagerFragment fragment;

    OpenUserInfoListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), UserInfoActivity.class);
        // Started from the fragment with request code 1, so the result comes back to the
        // fragment's onActivityResult under that code.
        fragment.startActivityForResult(intent, 1);
    }
}
