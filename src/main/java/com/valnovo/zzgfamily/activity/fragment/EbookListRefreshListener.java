/*
 * Drives ebook-list paging for LibraryAllElebookFragment. Pulling down queries page 1 with the
 * fragment's category and ordering, and pulling up asks for the next page. The page number comes
 * from the count of ebooks the wrapped EbookAdapter holds, and each query carries a done callback
 * that ends the pull animation.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.adapter.EbookAdapter;
import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

final class EbookListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
	private LibraryAllElebookFragment fragment;

	EbookListRefreshListener(LibraryAllElebookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.queryEbooks(1, fragment.categoryNo, fragment.orderByWay,
				new EbookRefreshDoneCallback(refreshView), false,
				"");

	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		ListView view = fragment.mBookListView.getRefreshableView();
		// The list's adapter is a HeaderViewListAdapter around the EbookAdapter; any other adapter
		// makes this cast throw.
		EbookAdapter ebookAdapter = (EbookAdapter) ((HeaderViewListAdapter) view
				.getAdapter()).getWrappedAdapter();
		List<BkEbook> ebooks = ebookAdapter.getEbooks();
		int totalCnt = !ebooks.isEmpty() ? ebooks.size() : 0;
		// Pages of 10: 0 ebooks held gives page 1, and 30 held gives (30+9)/10+1 = 4.
		int currentPage = (totalCnt + 10 - 1)
				/ 10 + 1;

		fragment.queryEbooks(currentPage, fragment.categoryNo, fragment.orderByWay,
				new EbookLoadMoreDoneCallback(refreshView), false,
				"");
	}
}
