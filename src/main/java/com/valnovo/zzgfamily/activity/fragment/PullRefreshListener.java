/*
 * Pull-to-refresh listener for MainFragment's list. Pulling down reloads the latest pubs and hands
 * over a helper that ends the refresh spinner; pulling up does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Package-visible so RefreshCompleteHelper can reach the list through this listener.
     */
    final MainFragment fragment;
    PullRefreshListener(MainFragment fragment){
        this.fragment=fragment;
    }


    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        fragment.loadLatestPubs(new RefreshCompleteHelper(this));
    }

    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
