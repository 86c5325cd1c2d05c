/*
 * Stops the pull-to-refresh indicator on the view it was built with. The unjoined list's up-pull
 * load is given one of these, and execute calls onRefreshComplete.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PagingDoneCallback implements ActionListener {

    private PullToRefreshBase refreshView;

    PagingDoneCallback(PullToRefreshBase refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public final void execute() {
        this.refreshView.onRefreshComplete();
    }
}
