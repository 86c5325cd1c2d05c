/*
 * Requests the next page of ContributeMineFragment when the list is pulled up; pulling down is
 * ignored.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.main.employeService.contribute.ContributeRowAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ContributeMineRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private ContributeMineFragment fragment;

    ContributeMineRefreshListener(ContributeMineFragment contributeMineFragment) {
        this.fragment=contributeMineFragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    /** 上拉时按当前条数计算下一页页码并加载 */
    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        int count = ((ContributeRowAdapter) ((HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter()).getWrappedAdapter()).getCount();
        int i = fragment.pageSize;
        // The next page is ceil(rows / pageSize) + 1: with pageSize 10, 30 rows give page 4 and 31
        // rows give page 5. Unlike the main-text listener, this one passes no completer.
        fragment.loadData((((count + i + -1) / i) + 1));
    }
}
