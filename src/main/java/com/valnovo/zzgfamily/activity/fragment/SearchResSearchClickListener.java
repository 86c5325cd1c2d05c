/*
 * Runs a dish search on click. Blank input only puts focus back in the box. Otherwise a new key
 * goes to the front of the history, the history is saved to preferences, the panel is hidden and
 * page 1 is fetched.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSONArray;

/**
 * 查询
 *
 */
final class SearchResSearchClickListener implements View.OnClickListener {
	private SearchResFragment fragment;

	SearchResSearchClickListener(SearchResFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		String searchKey = fragment.searchInput.getText().toString();
		if ((searchKey == null) || (searchKey.trim().length() == 0))
			fragment.searchInput.requestFocus();
		else {
			// The duplicate check compares the trimmed text, but the text is stored and searched
			// as typed.
			if (!fragment.historyItems.contains(searchKey.trim())) {
				fragment.historyItems.add(0, searchKey);
				((BaseAdapter) fragment.historyList.getAdapter())
						.notifyDataSetChanged();
				// The whole list, newest first, is saved as a JSON array under the shared history
				// key.
				String json = JSONArray.toJSONString(fragment.historyItems);
				fragment.prefs
						.edit()
						.putString("com.valnovo.fujinfamily.pn_search_his", json)
						.commit();
			}

			fragment.historyLayout.setVisibility(View.INVISIBLE);
			SearchResFragment.search(fragment, 1, searchKey);
		}
	}
}
