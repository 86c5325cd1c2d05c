/*
 * Ties one field's edits to the fragment: only onTextChanged does anything, calling the fragment's
 * shared onTextChanged once per edit with no arguments, so the fragment cannot tell which field
 * changed.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Same as PublishTextWatcher for another field; every edit triggers the fragment's shared
 * onTextChanged check.
 */
final class ContributePublishTimeTextWatcher implements TextWatcher {
    private ContributePublishFragment fragment;

    ContributePublishTimeTextWatcher(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Also fires when the field's text is set from code, since setText notifies text watchers.
        fragment.onTextChanged();
    }
}
