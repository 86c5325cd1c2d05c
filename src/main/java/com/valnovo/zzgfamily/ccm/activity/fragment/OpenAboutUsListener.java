/*
 * Opens AboutUsActivity when its view is tapped, launching it through the fragment's startActivity
 * with the fragment's activity as context; nothing comes back.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.AboutUsActivity;

final class OpenAboutUsListener implements View.OnClickListener {
    private UserManagerFragment fragment;

    OpenAboutUsListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), AboutUsActivity.class);
        fragment.startActivity(intent);
    }
}
