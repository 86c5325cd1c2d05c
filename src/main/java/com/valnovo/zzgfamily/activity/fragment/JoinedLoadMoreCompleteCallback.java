/*
 * Action run after a joined-vote load-more request; it stops the pull-up indicator on the
 * pull-to-refresh view it was given.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class JoinedLoadMoreCompleteCallback implements ActionListener {
    private PullToRefreshBase pullView;

    JoinedLoadMoreCompleteCallback(PullToRefreshBase pullView) {
        this.pullView = pullView;
    }

    @Override
    public final void execute() {
        pullView.onRefreshComplete();
    }
}
