/*
 * Text watcher for the results screen's search bar that asks the fragment to update its search
 * icon after each change; the before and after hooks do nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    private LibrarySearchInfoFragment fragment;
    SearchTextWatcher(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.updateSearchIcon();
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
