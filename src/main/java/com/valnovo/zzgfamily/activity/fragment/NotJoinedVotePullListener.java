/*
 * Pull handler for the not-joined-votes list. Pulling down reloads page 1 through loadPapers.
 * Pulling up computes the next page from how many PaperHead items the adapter holds. Each call
 * gets a callback that ends the refresh animation.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.VotePaperHeadAdapter;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

final class NotJoinedVotePullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private VoteFragment fragment;

    NotJoinedVotePullListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        fragment.loadPapers(1, new NotJoinedRefreshCompleteCallback(listViewPullToRefreshBase));
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        List<PaperHead> items = ((VotePaperHeadAdapter) ((HeaderViewListAdapter) fragment.listOne.getRefreshableView().getAdapter()).getWrappedAdapter()).getItems();
        int i = 0;
        if (!items.isEmpty()) {
            i = items.size();
        }
        // Next page number for a page size of 10
        i += 10;
        // The next page is the ceiling of items over 10, plus one. For example, 20 items give (30
        // - 1) / 10 + 1 = 3, and an empty list gives page 1.
        i = (i - 1) / 10 + 1;
        fragment.loadPapers(i, new NotJoinedLoadMoreCompleteCallback(listViewPullToRefreshBase));
    }
}
