/*
 * Action run after a not-joined-vote load-more request; it stops the pull-up indicator on the
 * pull-to-refresh view it was given.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class NotJoinedLoadMoreCompleteCallback implements ActionListener {
    private PullToRefreshBase pullView;

    NotJoinedLoadMoreCompleteCallback(PullToRefreshBase pullView) {
        this.pullView = pullView;
    }

    @Override
    public final void execute() {
        pullView.onRefreshComplete();
    }
}
