/*
 * Passes each focus gain or loss on a publish form view to the fragment's onFoucuseChanged,
 * together with the view and its new focus state.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

final class PublishFocusListener implements View.OnFocusChangeListener {
    private ContributePublishFragment fragment;

    PublishFocusListener(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.onFoucuseChanged(v, hasFocus);
    }
}
