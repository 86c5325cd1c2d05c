/*
 * Manages the search screen's text box and history list. onCreateView reads the stored history,
 * copies it into filteredHistory (the list the history adapter holds) and wires the listeners,
 * each of which gets this fragment. The listeners change the text and filteredHistory, then call
 * refreshSearchView or clearSearch to bring the clear icon, panel and list back in line.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box for approvals, with the words searched before (kept in the preferences); a search
 * opens SignSearchListActivity with the keyword.
 */
public class SignSearchFragment extends BaseFragment {
	EditText searchEdit;
	Drawable clearDrawable;
	View historyPanel;
	ListView historyList;
	SharedPreferences preferences;
	/** Every word searched, newest first, and the ones matching the text typed. */
	List<String> searchHistory;
	List<String> filteredHistory = new ArrayList<String>();
	List<String> spinnerItems = new ArrayList<String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sign_search, container, false);
		searchEdit = (EditText) view.findViewById(R.id.search_text);
		historyPanel = view.findViewById(R.id.layout_history);
		historyList = (ListView) view.findViewById(R.id.history_list);
		clearDrawable = getResources().getDrawable(R.drawable.search_clear_icon);
		// setCompoundDrawables draws with the drawable's own bounds, so without these the clear
		// icon would have zero size.
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// History is stored as a JSON array of strings; when nothing is stored the history is an
		// empty list.
		String stored = preferences.getString("com.valnovo.emip.SignDidSearch", null);
		searchHistory = stored != null ? JSONArray.parseArray(stored, String.class) : new ArrayList<String>();
		// A copy of the entries, not the same list, so emptying or filtering it leaves
		// searchHistory as it is.
		filteredHistory.addAll(searchHistory);
		historyList.setAdapter(new StringListAdapter(getActivity(), filteredHistory));
		historyList.setOnItemClickListener(new SignSearchItemClickListener(this));
		view.findViewById(R.id.search_back_img).setOnClickListener(new SignSearchBackClickListener(this));
		view.findViewById(R.id.search_btn).setOnClickListener(new SignSearchClickListener(this));
		view.findViewById(R.id.text_clear_history).setOnClickListener(new SignSearchClearClickListener(this));
		searchEdit.setOnTouchListener(new SignSearchClearTouchListener(this));
		searchEdit.setOnFocusChangeListener(new SignSearchFocusListener(this));
		searchEdit.addTextChangedListener(new SignSearchTextWatcher(this));
		refreshSearchView();
		return view;
	}

	/** The clear icon shows while there is text; the history shows while it has words. */
	final void refreshSearchView() {
		// Only the right-hand drawable is set; null clears the other slots, and empty text removes
		// the icon.
		searchEdit.setCompoundDrawables(null, null, searchEdit.getText().length() > 0 ? clearDrawable : null, null);
		// The panel follows the filtered list, so a filter that matches nothing hides it even when
		// history exists.
		historyPanel.setVisibility(filteredHistory.isEmpty() ? View.GONE : View.VISIBLE);
	}

	/** After the text is cleared the whole history shows again. */
	final void clearSearch() {
		// Refilled in place because the adapter holds this list object; assigning a new list would
		// leave the adapter showing the old one.
		filteredHistory.clear();
		filteredHistory.addAll(searchHistory);
		((StringListAdapter) historyList.getAdapter()).notifyDataSetChanged();
		refreshSearchView();
	}
}
