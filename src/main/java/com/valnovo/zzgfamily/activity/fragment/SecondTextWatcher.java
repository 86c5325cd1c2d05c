/*
 * Tracks whether secondEdit holds text, toggling secondErrorView and the "1"/"0" secondValid flag
 * before the fragment re-evaluates submission.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class SecondTextWatcher implements TextWatcher {

    private ProveOpenDetailFragment fragment;

    SecondTextWatcher(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // count is the number of inserted characters; a deletion that leaves text matches neither
        // branch and keeps the earlier state, while deleting the last character shows the error.
        if (count > 0) {
            fragment.secondErrorView.setVisibility(View.GONE);
            fragment.secondValid = "1";
        } else if ("".equals(fragment.secondEdit.getText().toString())) {
            fragment.secondErrorView.setVisibility(View.VISIBLE);
            fragment.secondValid = "0";
        }
        fragment.refreshSubmitState();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
