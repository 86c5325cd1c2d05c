/*
 * Empties both the full and the filtered search history and redraws the list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.BaseAdapter;

final class SignSearchClearClickListener implements View.OnClickListener {
	private SignSearchFragment fragment;

	SignSearchClearClickListener(SignSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.searchHistory.clear();
		fragment.filteredHistory.clear();
		((BaseAdapter) fragment.historyList.getAdapter()).notifyDataSetChanged();
		// In SharedPreferences, putting null removes the key, so the stored search history is
		// erased as well.
		fragment.preferences.edit().putString("com.valnovo.emip.SignDidSearch", null).commit();
		fragment.preferences.edit().commit();
	}
}
