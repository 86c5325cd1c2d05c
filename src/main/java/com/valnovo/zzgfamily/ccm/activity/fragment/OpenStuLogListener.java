/*
 * Opens StuLogActivity when tapped, launched through the user management fragment with its
 * activity as context, as a plain start with no result.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.StuLogActivity;

final class OpenStuLogListener implements View.OnClickListener {
    private UserManagerFragment fragment;

    OpenStuLogListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), StuLogActivity.class);
        fragment.startActivity(intent);
    }
}
