/*
 * Opens UserDownloadActivity when its view in the user management fragment is tapped, started
 * through the fragment with its activity as context; no result is awaited.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.UserDownloadActivity;

final class OpenDownloadListener implements View.OnClickListener {
    private UserManagerFragment fragment;

    OpenDownloadListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), UserDownloadActivity.class);
        fragment.startActivity(intent);
    }
}
