/*
 * Click handler that calls fragment.updateApplyState with a fixed string on each press of its
 * button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class FollowerDetailRetryClickListener implements View.OnClickListener {
    private DatingMsgFollowerDatailFragment fragment;
    FollowerDetailRetryClickListener(DatingMsgFollowerDatailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateApplyState("");
    }
}
