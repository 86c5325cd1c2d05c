/*
 * Finishes the owning SignSearchListActivity when the bound view is clicked, whichever view was
 * passed in.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private SignSearchListActivity activity;

    CloseClickListener(SignSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
