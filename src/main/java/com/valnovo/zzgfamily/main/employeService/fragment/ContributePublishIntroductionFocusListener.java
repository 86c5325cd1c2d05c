/*
 * Forwards focus changes of one field unchanged to the fragment's onFoucuseChanged, passing the
 * view so the shared handler can tell which field changed.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

/**
 * Focus forwarding for a third field into the same fragment handler, which branches on the view.
 */
final class ContributePublishIntroductionFocusListener implements View.OnFocusChangeListener {
    private ContributePublishFragment fragment;

    ContributePublishIntroductionFocusListener(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.onFoucuseChanged(v, hasFocus);
    }
}
