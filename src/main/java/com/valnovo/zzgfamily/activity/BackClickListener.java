/*
 * Closes the owning SignSearchListActivity by finishing it whenever the bound view is clicked; the
 * clicked view itself is ignored.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private SignSearchListActivity activity;

    BackClickListener(SignSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
