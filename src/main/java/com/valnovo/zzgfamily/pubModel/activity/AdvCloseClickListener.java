/*
 * Click handler that hides AdvActivity's content layout; GONE also frees the space it held in its
 * parent.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.view.View;

final class AdvCloseClickListener implements View.OnClickListener {
    private AdvActivity activity;

    @Override
    public final void onClick(View v) {
        activity.contentLayout.setVisibility(View.GONE);
    }

    AdvCloseClickListener(AdvActivity activity) {
        this.activity = activity;
    }
}
