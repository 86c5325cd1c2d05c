/*
 * Reacts to focus changes on the search field by refreshing the clear icon and then either showing
 * the history panel or hiding the soft keyboard.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class LibrarySearchFocusListener implements View.OnFocusChangeListener {
    private LibrarySearchFragment fragment;
    LibrarySearchFocusListener(LibrarySearchFragment librarySearchFragment) {
        this.fragment = librarySearchFragment;
    }
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.updateClearIcon();
        // History shows only with focus and one or more saved keywords; focus with no keywords
        // also hides the keyboard.
        if (hasFocus && fragment.searchKeywords.size()>0) {
            fragment.historyContainer.setVisibility(View.VISIBLE);
        } else {
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
