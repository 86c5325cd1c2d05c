/*
 * Loads the next page of ContributeMainTextListFragment when the list is pulled up; pulling down
 * does nothing here.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.main.employeService.contribute.ContributeRowAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ContributeMainTextRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private ContributeMainTextListFragment fragment;

    ContributeMainTextRefreshListener(ContributeMainTextListFragment contributeMainTextListFragment) {
        fragment = contributeMainTextListFragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    /** 上拉时按当前条数计算下一页页码并加载 */
    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> ptrBase) {
        int count = ((ContributeRowAdapter) ((HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter()).getWrappedAdapter()).getCount();
        int i = fragment.pageSize;
        // The next page is the number of pages already shown, rounded up, plus one: with pageSize
        // 10, 20 rows give page 3, 25 rows give page 4 and an empty list gives page 1. The
        // PullRefreshCompleter ends the pull indicator when loading finishes.
        fragment.loadData((((count + i + -1) / i) + 1), new PullRefreshCompleter(ptrBase));
    }

}
