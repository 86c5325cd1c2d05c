/*
 * Action run after a not-joined-vote refresh request; it stops the pull-down indicator on the
 * pull-to-refresh view it was given.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class NotJoinedRefreshCompleteCallback implements ActionListener {
    private PullToRefreshBase pullView;

    NotJoinedRefreshCompleteCallback(PullToRefreshBase pullView) {
        this.pullView = pullView;
    }

    @Override
    public final void execute() {
        pullView.onRefreshComplete();
    }
}
