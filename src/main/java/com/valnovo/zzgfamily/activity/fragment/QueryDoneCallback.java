/*
 * Stops the pull-to-refresh indicator on the view it was built with. The first list's pull-down
 * reload is given one of these, and execute calls onRefreshComplete.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class QueryDoneCallback implements ActionListener {
    private PullToRefreshBase refreshView;

    QueryDoneCallback(PullToRefreshBase refreshView) {
        this.refreshView = refreshView;

    }

    @Override
    public final void execute() {
        this.refreshView.onRefreshComplete();
    }
}
