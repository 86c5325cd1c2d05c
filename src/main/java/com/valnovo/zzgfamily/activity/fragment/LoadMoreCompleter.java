/*
 * Ends the pull-to-refresh loading state of the given view when a load-more request completes,
 * through the LoadDoneCallback hook.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class LoadMoreCompleter implements LoadDoneCallback {

    private PullToRefreshBase refreshView;

    LoadMoreCompleter(PullToRefreshBase refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public final void onLoadDone() {
        refreshView.onRefreshComplete();
    }
}
