/*
 * Drives book-list paging for LibraryAllBookFragment from pull gestures. Pulling down reloads page
 * 1 with the fragment's current category and sort filters. Pulling up derives the next page number
 * from how many books the adapter already holds. Each request carries a done callback that ends
 * the pull animation once BookListLoadCallback runs it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.LibraryBookAdapter;
import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

final class BookListRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<ListView> {
	private LibraryAllBookFragment fragment;

	BookListRefreshListener(LibraryAllBookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.loadBooks(1, fragment.mainCategoryNo, fragment.categoryNo,
				fragment.sortOrder, new RefreshDoneCallback(refreshView), "");
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		ListView view = fragment.mBookListView.getRefreshableView();
		// The ListView has header or footer views, so its adapter is a HeaderViewListAdapter
		// wrapping the LibraryBookAdapter; any other adapter type makes this cast throw.
		LibraryBookAdapter bookAdapter = (LibraryBookAdapter) ((HeaderViewListAdapter) view
				.getAdapter()).getWrappedAdapter();
		List<BkLiber> books1 = bookAdapter.getBooks();
		int totalCnt = !books1.isEmpty() ? books1.size() : 0;
		// Pages of 10: with 0 books held the request is page 1, and with 20 held it is (20+9)/10+1
		// = 3.
		int currentPage = (totalCnt + 10 - 1) / 10 + 1;

		fragment.loadBooks(currentPage, fragment.mainCategoryNo,
				fragment.categoryNo, fragment.sortOrder,
				new LoadMoreDoneCallback(refreshView), "");
	}
}
