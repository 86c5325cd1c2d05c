/*
 * Maps pull gestures on the result list to page loads: pulling down resets to page 1, pulling up
 * moves to the next page.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ScorePullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private UserTestFragment fragment;

    ScorePullRefreshListener(UserTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.resultPage = 1;
        fragment.loadResultRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Incremented before loading because ScoreListCallback reads resultPage when the reply
        // arrives.
        fragment.resultPage++;
        fragment.loadResultRecords();
    }
}
