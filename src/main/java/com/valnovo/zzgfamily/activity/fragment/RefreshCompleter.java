/*
 * Ends the pull-to-refresh state on the given view when a list request finishes, through the
 * LoadDoneCallback hook, the same way LoadMoreCompleter does.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RefreshCompleter implements LoadDoneCallback {

    private PullToRefreshBase refreshView;

    RefreshCompleter(PullToRefreshBase refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public final void onLoadDone() {
        //关闭刷新状态
        refreshView.onRefreshComplete();
    }
}
