/*
 * Pull-to-refresh listener for the notice list that acts only on pull-up. It fetches the page
 * after the rows already shown, for the trimmed search text, and ends the gesture through a
 * RefreshCompleteCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.CheckablePubNoticeAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PubNoticeRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	private SearchPubNoticeFragment fragment;

	PubNoticeRefreshListener(SearchPubNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		CheckablePubNoticeAdapter adapter = (CheckablePubNoticeAdapter) ((HeaderViewListAdapter) fragment.refreshList.getRefreshableView().getAdapter()).getWrappedAdapter();
		// Assumes 5 rows a page, so 12 rows give (5+12-1)/5+1 = 4.
		int nextPage = (5 + adapter.getCount() - 1) / 5 + 1;
		SearchPubNoticeFragment.loadNotices(fragment, nextPage, this.fragment.searchInput.getText().toString().trim(), new RefreshCompleteCallback(refreshView));
	}
}
