/*
 * Text watcher that leaves the before and after hooks empty and, on every change, calls the
 * fragment's argument-free onTextChanged.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher for a fourth field, again calling the fragment's single onTextChanged on every
 * change.
 */
final class ContributePublishIntroductionTextWatcher implements TextWatcher {
    private ContributePublishFragment fragment;

    ContributePublishIntroductionTextWatcher(ContributePublishFragment fragment) {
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
        // No text or range is forwarded, because the fragment's handler takes no arguments.
        fragment.onTextChanged();
    }
}
