/*
 * Runs a dish search for a tapped history entry. It fetches page 1, puts the key in the box and
 * hides the history panel.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击搜索历史项
 * 
 *
 */
final class SearchResHistoryItemClickListener implements AdapterView.OnItemClickListener {
	private SearchResFragment fragment;

	SearchResHistoryItemClickListener(SearchResFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		String searchKey = this.fragment.historyItems
				.get(position);
		// Page 1 makes the reply replace the current dish list rather than append to it.
		SearchResFragment.search(fragment,1, searchKey);
		this.fragment.searchInput.setText(searchKey);
		this.fragment.historyLayout.setVisibility(View.INVISIBLE);
	}
}
