/*
 * Drives paging of the second list from pull gestures. A pull down reloads page 1. A pull up asks
 * for the page after the items already held by the wrapped PaperHeadAdapter. Each load gets a
 * callback that ends the refresh animation on the pulled view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.PaperHeadAdapter;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

final class PaperJoinedPullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PaperResearchFragment fragment;

    PaperJoinedPullListener(PaperResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadSecondList(1, new PullDownDoneCallback(refreshView));
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        ListView listView = this.fragment.secondListView.getRefreshableView();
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
        // With 20 items: itemSize 30, then (30-1)/10+1 = 3. With no items: (10-1)/10+1 = 1.
        int page = (itemSize - 1) / pageSize + 1;
        this.fragment.loadSecondList(page, new PullUpDoneCallback(refreshView));
    }
}
