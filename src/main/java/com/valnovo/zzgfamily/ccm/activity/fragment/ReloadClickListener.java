/*
 * Holds only the fragment; each tap calls its showClearCacheDialog and does nothing more.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private UserManagerFragment fragment;

    ReloadClickListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showClearCacheDialog();
    }
}
