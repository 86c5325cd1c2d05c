package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.k;

/**
 * Same paging scheme as the course list, but for the score list.
 */
final class ScorePullRefreshListener implements k<ListView> {
    private UserTestFragment fragment;

    ScorePullRefreshListener(UserTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(PullToRefreshBase<ListView> refreshView) {
        // Resetting to page 1 makes the callback clear the old records.
        fragment.resultPage = 1;
        fragment.loadResultRecords();
    }

    @Override
    public void b(PullToRefreshBase<ListView> refreshView) {
        fragment.resultPage++;
        fragment.loadResultRecords();
    }
}
