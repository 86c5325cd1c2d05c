/*
 * Refreshes the search view on every focus change. When the input gains focus and history exists,
 * it shows the history panel; in every other case it hides the soft keyboard for the input's
 * window.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SignSearchFocusListener implements View.OnFocusChangeListener {
    private SignSearchFragment fragment;

    SignSearchFocusListener(SignSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        fragment.refreshSearchView ();
        // Gaining focus with an empty history also falls through to the keyboard-hiding branch.
        if (hasFocus && fragment.searchHistory.size () > 0){
            fragment.historyPanel.setVisibility (View.VISIBLE);
        }else {
            InputMethodManager inputManager =
                    (InputMethodManager) fragment.getActivity ().getSystemService (Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken (), 0);
        }
    }
}
