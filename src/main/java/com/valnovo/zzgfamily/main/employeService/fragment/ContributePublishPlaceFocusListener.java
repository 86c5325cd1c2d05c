/*
 * Passes every focus change of its field, with the view and the focus flag, straight to the
 * fragment's shared onFoucuseChanged handler and adds no logic of its own.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

/**
 * Same shared focus forwarding for a second field; the fragment tells fields apart by the view
 * passed in.
 */
final class ContributePublishPlaceFocusListener implements View.OnFocusChangeListener {
    private ContributePublishFragment fragment;

    ContributePublishPlaceFocusListener(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.onFoucuseChanged(v, hasFocus);
    }
}
