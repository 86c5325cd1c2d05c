/*
 * Loads the next favourites page when the list is scrolled to its end and more pages remain.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.AbsListView;

final class FavScrollListener implements
		AbsListView.OnScrollListener {
	private UserFavFragment fragment;
	FavScrollListener(UserFavFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// load the next page once the end of the list is visible
		if (totalItemCount > 0
				&& (firstVisibleItem + visibleItemCount == totalItemCount)) {
			// The right side is total divided by pageSize, rounded up, which is the page count:
			// total 25 with pageSize 10 gives (25+9)/10 = 3, so loading stops once page reaches 3.
			if (fragment.page < (fragment.total + fragment.pageSize - 1)
					/ fragment.pageSize) {
				fragment.loadNextPage();
			}
		}
	}

}
