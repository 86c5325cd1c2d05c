/*
 * Clears the notice-search history on click, in memory, in the list view and in stored
 * preferences.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

/**
 * 清除搜索历史
 * 
 *
 */
final class ClearHistoryClickListener implements View.OnClickListener {

	private SearchPubNoticeFragment fragment;

	ClearHistoryClickListener(SearchPubNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.historyItems.clear();
		((BaseAdapter) fragment.historyList.getAdapter())
				.notifyDataSetChanged();
		// A null value removes the saved history key, and commit writes the change at once.
		fragment.prefs.edit().putString("com.valnovo.fujinfamily.pn_search_his", null).commit();
	}
}
