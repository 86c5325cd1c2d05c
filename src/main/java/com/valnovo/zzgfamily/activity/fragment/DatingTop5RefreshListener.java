/*
 * Forwards each swipe-to-refresh gesture on the layout to the fragment's refreshData method. It
 * keeps no state of its own.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

final class DatingTop5RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private DatingTop5Fragment fragment;

    DatingTop5RefreshListener(DatingTop5Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.refreshData();
    }
}
