package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshListener implements com.handmark.pulltorefresh.library.k<ListView> {
    final MainFragment fragment;
    PullRefreshListener(MainFragment fragment){
        this.fragment=fragment;
    }


    /**
     * Reloads the latest items and passes a helper that ends the refresh indicator.
     */
    public void a(PullToRefreshBase<ListView> pullToRefreshBase) {
        fragment.loadLatestPubs(new RefreshCompleteHelper(this));
    }

    /**
     * The second callback does nothing.
     */
    public void b(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
