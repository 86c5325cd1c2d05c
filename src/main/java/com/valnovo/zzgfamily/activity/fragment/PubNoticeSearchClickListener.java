/*
 * Runs a notice search when the button is clicked. If the key is not blank, it goes to the front
 * of the saved search history when it is new. The history panel is then hidden, focus leaves the
 * input, and the first page of results for the key is loaded.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSONArray;

/**
 * 查询监听
 * 
 *
 */
final class PubNoticeSearchClickListener implements View.OnClickListener {
	private SearchPubNoticeFragment fragment;

	PubNoticeSearchClickListener(SearchPubNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		String searchKey = fragment.searchInput.getText().toString();
		// A blank key only moves focus to the input; no search runs.
		if ((searchKey == null) || (searchKey.trim().length() == 0))
			fragment.searchInput.requestFocus();
		else {
			// The duplicate check uses the trimmed key but the untrimmed key is stored, so "a "
			// can be added beside "a".
			if (!fragment.historyItems.contains(searchKey.trim())) {
				// Newest key goes first; the whole list is saved as a JSON array.
				fragment.historyItems.add(0, searchKey);
				((BaseAdapter) fragment.historyList.getAdapter())
						.notifyDataSetChanged();
				String json = JSONArray.toJSONString(fragment.historyItems);
				// commit writes the preference synchronously, so the history is stored before the
				// search starts.
				fragment.prefs
						.edit()
						.putString("com.valnovo.fujinfamily.pn_search_his", json)
						.commit();
			}

			fragment.historyLayout.setVisibility(View.INVISIBLE);
			// Moving focus away hides the keyboard through the focus listener.
			fragment.focusHolder.requestFocus();
			// The search always starts from page 1 and sends the untrimmed key.
			SearchPubNoticeFragment.loadNotices(fragment,1, searchKey, null);
		}
	}
}
