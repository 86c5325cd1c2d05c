/*
 * Runs a member search when the keyboard's search action fires. The trimmed text becomes the
 * fragment's searchKeyword. A non-empty keyword hides the keyboard, resets the page and calls
 * searchMembers.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valnovo.zzgfamily.util.KeyboardHelper;

final class HandInHandSearchActionListener implements
        TextView.OnEditorActionListener {
    private DatingHandInHandFragment fragment;

    HandInHandSearchActionListener(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId,
                                        KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.searchKeyword = fragment.searchEdit.getText().toString().trim();
            fragment.searchKeyword = fragment.searchKeyword != null ? fragment.searchKeyword : "";
            if (!"".equals(fragment.searchKeyword)) {
                KeyboardHelper.getInstance(fragment.getActivity())
                        .hideKeyboard();
                // Reset to 1 so that a new keyword starts from the first page of results.
                fragment.page = 1;
                fragment.searchMembers(fragment.searchKeyword);
            }
            // The search action is reported as handled even when the keyword is empty. Every other
            // action returns false and keeps its default behaviour.
            return true;
        }
        return false;
    }
}
