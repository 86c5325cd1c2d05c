/*
 * Turns pull gestures on a tab's list into page loads on the fragment, and gives each load a
 * completer that wraps the pulled view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PubNoticePullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PubNoticeFragment fragment;
    /**
     * Fixed at construction, so each tab needs its own listener.
     */
    private int tabIndex;

    /**
     * All tab listeners may share one fragment, and only tabIndex tells them apart.
     */
    PubNoticePullRefreshListener(PubNoticeFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    /**
     * Pulling down reloads the tab from its first page.
     */
    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 下拉刷新
        fragment.loadFirstPage(tabIndex, new RefreshCompleter(refreshView));
    }

    /**
     * Pulling up loads the tab's next page.
     */
    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 上拉刷新
        fragment.loadNextPage(tabIndex, new LoadMoreCompleter(refreshView));
    }
}
