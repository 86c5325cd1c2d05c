/*
 * Drives paging of the first list from pull gestures. A pull down reloads page 1 with a
 * QueryDoneCallback. A pull up asks for the page after the items already held by the wrapped
 * PaperHeadAdapter, with a PagingDoneCallback. Both callbacks end the refresh animation on the
 * pulled view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.PaperHeadAdapter;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

final class PaperNoJoinPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PaperResearchFragment fragment;

    PaperNoJoinPullListener(PaperResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadFirstList(1, new QueryDoneCallback(refreshView));
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        ListView listView = this.fragment.firstListView.getRefreshableView();
        ListAdapter adapter = listView.getAdapter();
        // The casts assume that the list view's adapter is a HeaderViewListAdapter wrapping a
        // PaperHeadAdapter; any other adapter makes them throw.
        PaperHeadAdapter ladapter = (PaperHeadAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<PaperHead> items = ladapter.getItems();
        // page to load, derived from the number of items already shown
        int pageSize = 10, itemSize = 0;
        if (!items.isEmpty()) {
            itemSize = items.size();
        }
        itemSize = itemSize + pageSize;
        // With 10 items: itemSize 20, then (20-1)/10+1 = 2. With no items: (10-1)/10+1 = 1.
        int page = (itemSize - 1) / pageSize + 1;
        this.fragment.loadFirstList(page, new PagingDoneCallback(refreshView));
    }
}
