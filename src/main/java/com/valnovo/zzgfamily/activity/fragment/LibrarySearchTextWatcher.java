/*
 * Narrows the visible history list as the user types and refreshes the clear icon on every change;
 * only onTextChanged does any work.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;

final class LibrarySearchTextWatcher implements TextWatcher {
    private LibrarySearchFragment fragment;
    LibrarySearchTextWatcher(LibrarySearchFragment librarySearchFragment) {
        this.fragment = librarySearchFragment;
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // Each saved keyword that does not contain the typed text is dropped from adapterKeywords;
        // for example, typing "ja" removes "python" but keeps "java".
        if(s.length()>0 && fragment.adapterKeywords.size() > 0){
            for(String h : fragment.searchKeywords)
            {
                if(h.indexOf(s.toString()) == -1)
                    fragment.adapterKeywords.remove(h);
            }
            ((BaseAdapter) fragment.resultList.getAdapter()).notifyDataSetChanged();

        }
        fragment.updateClearIcon();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
