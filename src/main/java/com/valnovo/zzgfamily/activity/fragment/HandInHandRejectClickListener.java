/*
 * When the view is clicked, passes an empty string as the state to
 * DatingHandInHandFragment.updateMatchState.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HandInHandRejectClickListener implements
        View.OnClickListener {
    private DatingHandInHandFragment fragment;

    HandInHandRejectClickListener(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.updateMatchState("");
    }
}
