/*
 * Notifies ContributePublishFragment.onTextChanged on every text change of the watched field; the
 * before-change and after-change hooks are left empty.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.text.Editable;
import android.text.TextWatcher;

final class ContributePublishFirstTextWatcher implements TextWatcher {
    private ContributePublishFragment fragment;

    ContributePublishFirstTextWatcher(ContributePublishFragment contributePublishFragment) {
        fragment=contributePublishFragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The start, before and count values are not forwarded; the fragment is only told that
        // some text changed.
        fragment.onTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
