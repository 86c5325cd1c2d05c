/*
 * Loads the next page of comments for OpenAllEvolutionFragment when its list is scrolled to the
 * last row.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.AbsListView;

final class EndlessScrollListener implements AbsListView.OnScrollListener {
	private OpenAllEvolutionFragment fragment;
	
	EndlessScrollListener(OpenAllEvolutionFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The count check stops an empty list from triggering, since zero plus zero would
		// otherwise equal a total of zero.
		if(totalItemCount>0 && (firstVisibleItem+visibleItemCount)==totalItemCount){
			// The page limit is comments.size() divided by 10, rounded up. With 25 comments it is
			// (25+9)/10 = 3, so no more pages load once currentPage reaches 3.
			if(fragment.currentPage < (fragment.comments.size() + 10 - 1)/10){
				fragment.currentPage++;
				fragment.loadPage(fragment.currentPage);
			}
		}
	}

}
