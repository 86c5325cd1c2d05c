/*
 * Turns every change in the field it is attached to into a call to the fragment's parameterless
 * onTextChanged. The changed text, start and count arguments are dropped, so the fragment has to
 * read the field itself to see the new contents.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards every text edit to the fragment so it can refresh its state; the before and after hooks
 * are deliberately left empty.
 */
final class ContributeArticleTimeTextWatcher implements TextWatcher {
    private IWantContributeFragment fragment;

    ContributeArticleTimeTextWatcher(IWantContributeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.fragment.onTextChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
