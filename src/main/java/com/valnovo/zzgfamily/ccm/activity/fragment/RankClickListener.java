/*
 * Opens RankActivity with a plain startActivity, so, unlike the login screen's listeners, it
 * returns no result to the fragment.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.RankActivity;

final class RankClickListener implements View.OnClickListener {

    private UserManagerFragment fragment;

    RankClickListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), RankActivity.class);
        fragment.startActivity(intent);
    }
}
