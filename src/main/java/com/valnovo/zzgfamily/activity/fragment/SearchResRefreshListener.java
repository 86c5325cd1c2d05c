/*
 * Pull-to-refresh listener for the dish list. Pulling down reloads page 1, and pulling up fetches
 * the page after the rows shown, both with the trimmed search text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.DishInfoAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class SearchResRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	private SearchResFragment fragment;

	SearchResRefreshListener(SearchResFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		SearchResFragment.search(fragment, 1, fragment.searchInput.getText().toString().trim());
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		DishInfoAdapter adapter = (DishInfoAdapter) ((HeaderViewListAdapter) fragment.refreshList.getRefreshableView().getAdapter()).getWrappedAdapter();
		// Assumes 5 rows a page, so 7 rows give (5+7-1)/5+1 = 3.
		int nextPage = (5 + adapter.getCount() - 1) / 5 + 1;
		
		String searchKey = fragment.searchInput.getText().toString().trim();
		SearchResFragment.search(fragment, nextPage, searchKey);
	}
}
