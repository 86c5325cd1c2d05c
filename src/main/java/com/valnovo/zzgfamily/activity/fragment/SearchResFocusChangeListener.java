/*
 * Shows the dish-search history panel when the box gains focus and history exists, and hides the
 * soft keyboard otherwise.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 搜索框焦点变化监听
 * 
 *
 */
final class SearchResFocusChangeListener implements View.OnFocusChangeListener {
	private SearchResFragment fragment;

	SearchResFocusChangeListener(SearchResFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus with an empty history also hides the keyboard, just as losing focus does.
		if (hasFocus && fragment.historyItems.size() > 0) {
			fragment.historyLayout.setVisibility(View.VISIBLE);
		} else {
			((InputMethodManager) fragment.getActivity().getSystemService(
					"input_method")).hideSoftInputFromWindow(v.getWindowToken(),
					0);
		}
	}
}
