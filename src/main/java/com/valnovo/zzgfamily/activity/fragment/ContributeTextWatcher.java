/*
 * Tells IWantContributeFragment each time the watched text changes. Only onTextChanged does
 * anything: it calls fragment.onTextChanged() without passing the text, start, before or count
 * values, and the other two hooks are empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ContributeTextWatcher implements TextWatcher {

    private IWantContributeFragment fragment;

    ContributeTextWatcher(IWantContributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.onTextChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
