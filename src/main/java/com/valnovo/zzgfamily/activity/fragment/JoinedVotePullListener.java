/*
 * Pull handler for the joined-votes list. Pulling down reloads page 1, and pulling up asks for the
 * page after the rows already shown. Both go through the fragment's loadOtherPapers with a
 * callback that ends the refresh animation.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.VotePaperHeadAdapter;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

final class JoinedVotePullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private VoteFragment fragment;

    JoinedVotePullListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        fragment.loadOtherPapers(1, new JoinedRefreshCompleteCallback(listViewPullToRefreshBase));
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        List<PaperHead> items = ((VotePaperHeadAdapter) ((HeaderViewListAdapter) fragment.listTwo.getRefreshableView().getAdapter()).getWrappedAdapter()).getItems();
        int page = 0;
        if (!items.isEmpty()) {
            page = items.size();
        }
        // Next page number for a page size of 10
        page += 10;
        // The result is the ceiling of the item count over 10, plus one: 0 items give 9 / 10 + 1 =
        // 1, 10 items give 19 / 10 + 1 = 2, and 15 items give 3.
        page = (page - 1) / 10 + 1;
        fragment.loadOtherPapers(page, new JoinedLoadMoreCompleteCallback(listViewPullToRefreshBase));
    }
}
