/*
 * Click handler that forwards a button press on the follower detail screen to
 * fragment.updateApplyState with a fixed argument.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class FollowerDetailClickListener implements View.OnClickListener {
    private DatingMsgFollowerDatailFragment fragment;
    FollowerDetailClickListener(DatingMsgFollowerDatailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateApplyState("");
    }
}
