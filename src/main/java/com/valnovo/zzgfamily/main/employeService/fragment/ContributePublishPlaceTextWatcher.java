/*
 * Turns each text change of its field into a call of the fragment's parameterless onTextChanged.
 * The change details are dropped, so any check must read the field again.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Same text watcher for a third field; only onTextChanged reports, before and after hooks stay
 * empty.
 */
final class ContributePublishPlaceTextWatcher implements TextWatcher {
    private ContributePublishFragment fragment;

    ContributePublishPlaceTextWatcher(ContributePublishFragment fragment) {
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
        fragment.onTextChanged();
    }
}
