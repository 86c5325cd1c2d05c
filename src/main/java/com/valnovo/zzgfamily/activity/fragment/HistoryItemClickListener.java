/*
 * Re-runs a notice search from a tapped history entry. It loads page 1 for that key, copies the
 * key into the search box and hides the history panel, and position indexes historyItems directly.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击搜索历史项
 * 
 *
 */
final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	private SearchPubNoticeFragment fragment;

	HistoryItemClickListener(SearchPubNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		String searchKey = this.fragment.historyItems
				.get(position);
		SearchPubNoticeFragment.loadNotices(fragment,1, searchKey, null);
		this.fragment.searchInput.setText(searchKey);
		this.fragment.historyLayout.setVisibility(View.INVISIBLE);
	}
}
