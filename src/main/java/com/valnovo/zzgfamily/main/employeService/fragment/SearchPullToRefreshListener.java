/*
 * Loads the next page of search results when the list is pulled up; pulling down does nothing.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.main.employeService.contribute.ContributeRowAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class SearchPullToRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private ContributeSearchFragment fragment;

    SearchPullToRefreshListener(ContributeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        HeaderViewListAdapter ha = (HeaderViewListAdapter) fragment.mListView.getRefreshableView().getAdapter();
        int count = ((ContributeRowAdapter) ha.getWrappedAdapter()).getCount();
        // Rounding up gives the pages already loaded: with pageSize 10 and 25 rows, tpage is 3 and
        // page 4 is asked for. A pageSize of zero would throw here.
        int tpage = (count + fragment.pageSize - 1) / fragment.pageSize;
        int page = tpage + 1;
        // The search text is trimmed, and RefreshCompleteCallback ends the spinner once the
        // request finishes.
        fragment.loadPage(page, fragment.mSearchText.getText().toString().trim(), new RefreshCompleteCallback(refreshView));
    }
}
