/*
 * Opens UserFavActivity when its view in the user management fragment is tapped; the intent uses
 * the fragment's activity as context and expects no result.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.UserFavActivity;

final class OpenFavListener implements View.OnClickListener {
    private UserManagerFragment fragment;

    OpenFavListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), UserFavActivity.class);
        fragment.startActivity(intent);
    }
}
