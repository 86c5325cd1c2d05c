/*
 * Passes each edit of the search box, the text included, straight to the fragment's onTextChanged;
 * the before and after callbacks are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ActiveAllListSearchTextWatcher implements TextWatcher {
    private DatingFindActiveAllListFragment fragment;

    ActiveAllListSearchTextWatcher(DatingFindActiveAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unlike the form watchers, the whole changed text goes along, so the fragment need not
        // read the box itself.
        fragment.onTextChanged(s, start, before, count);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
