/*
 * Tracks whether the name field is filled, driving its error view and "1"/"0" flag before the
 * fragment re-evaluates submission.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class NameTextWatcher implements TextWatcher {

    private ProveOpenDetailFragment fragment;

    NameTextWatcher(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // i2 counts inserted characters; a deletion that leaves text behind hits neither branch,
        // so deleting one of three letters keeps the previous state.
        if (i2 > 0) {
            fragment.nameValid = "1";
            fragment.nameErrorView.setVisibility(View.GONE);
        } else if ("".equals(fragment.nameEdit.getText().toString())) {
            fragment.nameErrorView.setVisibility(View.VISIBLE);
            fragment.nameValid = "0";
        }
        fragment.refreshSubmitState();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
