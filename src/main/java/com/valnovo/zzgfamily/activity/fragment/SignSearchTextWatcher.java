/*
 * Filters the search history as the user types. The filtered list is rebuilt from the full history
 * and narrowed to entries that contain the typed text, or reset to the whole history when the
 * input is empty, and the list adapter is then told to redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;

final class SignSearchTextWatcher implements TextWatcher {
    private SignSearchFragment fragment;

    SignSearchTextWatcher(SignSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length()>0){
            // With no history there is nothing to filter, so the filtered list and the adapter are
            // left unchanged.
            if (fragment.searchHistory.size()>0){
                fragment.filteredHistory.clear ();
                fragment.filteredHistory.addAll (fragment.searchHistory);
                // Matching is a case-sensitive substring test: typed "ab" keeps "cab" and "abc"
                // but drops "AB".
                for (String item : fragment.searchHistory){
                    if (item.indexOf (charSequence.toString ()) == -1){
                        fragment.filteredHistory.remove (item);
                    }
                }
                ((BaseAdapter) fragment.historyList.getAdapter ()).notifyDataSetChanged ();
            }
        }else{
            fragment.filteredHistory.clear ();
            fragment.filteredHistory.addAll (fragment.searchHistory);
            ((BaseAdapter)fragment.historyList.getAdapter ()).notifyDataSetChanged ();
        }
        fragment.refreshSearchView ();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
