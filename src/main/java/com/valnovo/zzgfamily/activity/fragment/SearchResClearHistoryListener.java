/*
 * Clears the dish-search history on click, in memory, in the list view and in preferences.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * 清除搜索历史
 * 
 *
 */
final class SearchResClearHistoryListener implements View.OnClickListener {

	private SearchResFragment fragment;

	SearchResClearHistoryListener(SearchResFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.historyItems.clear();
		((BaseAdapter) fragment.historyList.getAdapter())
				.notifyDataSetChanged();
		// This is the same key the notice search clears, so the stored history is shared between
		// the two.
		fragment.prefs
				.edit()
				.putString("com.valnovo.fujinfamily.pn_search_his", null)
				.commit();
		fragment.prefs.edit().commit();
	}
}
