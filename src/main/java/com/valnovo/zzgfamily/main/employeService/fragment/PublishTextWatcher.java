/*
 * Tells the publish fragment about each text change in a watched field; the fragment gets no
 * details of what changed.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class PublishTextWatcher implements TextWatcher {
    private ContributePublishFragment fragment;

    PublishTextWatcher(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The before and after hooks stay empty, so the fragment is called once per edit, from
     * onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable s) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.onTextChanged();
    }
}
