/*
 * On click, asks UserManagerFragment to show its clear-cache dialog; the clicked view is not used.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class ManagerActionClickListener implements View.OnClickListener {

    private UserManagerFragment fragment;

    ManagerActionClickListener(UserManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showClearCacheDialog();

    }
}
