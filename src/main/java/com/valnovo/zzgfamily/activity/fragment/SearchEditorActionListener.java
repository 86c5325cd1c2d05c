/*
 * Handles the keyboard's search action on the keyword field. It stores the trimmed text as the
 * fragment's keyword and, when that is not empty, hides the keyboard and runs the search.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valnovo.zzgfamily.util.KeyboardHelper;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        private DatingSearchFragment fragment;
        SearchEditorActionListener(DatingSearchFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                fragment.keyword = fragment.keywordEdit.getText().toString().trim() != null ? fragment.keywordEdit.getText().toString().trim() : "";
                if(!"".equals(fragment.keyword)) {
                    KeyboardHelper.getInstance(fragment.getActivity()).hideKeyboard();
                    fragment.search();
                }
                // Returning true consumes the search action even when the keyword is empty, while
                // any other action returns false and is left to default handling.
                return true;
            }
            return false;
        }

    }
