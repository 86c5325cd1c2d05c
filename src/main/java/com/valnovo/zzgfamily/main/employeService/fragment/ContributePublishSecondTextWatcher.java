/*
 * Calls ContributePublishFragment.onTextChanged each time a second watched field's text changes;
 * beforeTextChanged and afterTextChanged do nothing.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ContributePublishSecondTextWatcher implements TextWatcher {
    private ContributePublishFragment fragment;

    ContributePublishSecondTextWatcher(ContributePublishFragment contributePublishFragment) {
        fragment = contributePublishFragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the fact that something changed is forwarded, so the same fragment method serves
        // every watched field.
        fragment.onTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
