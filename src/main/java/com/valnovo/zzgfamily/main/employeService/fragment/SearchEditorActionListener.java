/*
 * Starts a search with the text in the fragment's search box when the keyboard's search action is
 * pressed.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private ContributeSearchFragment fragment;

    SearchEditorActionListener(ContributeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Concatenating with an empty string turns the Editable into a String; unlike the
            // pull-up load, the text is not trimmed.
            fragment.search("" + fragment.mSearchText.getText());
        }

        // Returns false, so the action is not consumed and the editor's default handling still
        // runs.
        return false;
    }
}
