/*
 * Action run after a joined-vote refresh request; it stops the pull-down indicator on the
 * pull-to-refresh view it was given.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class JoinedRefreshCompleteCallback implements ActionListener {
    private PullToRefreshBase pullView;

    JoinedRefreshCompleteCallback(PullToRefreshBase pullView) {
        this.pullView = pullView;
    }

    @Override
    public final void execute() {
        pullView.onRefreshComplete();
    }
}
