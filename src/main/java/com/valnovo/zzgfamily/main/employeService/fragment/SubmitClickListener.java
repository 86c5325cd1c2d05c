/*
 * Routes debounced clicks on the submit button to the publish fragment's onSubmitClick.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SubmitClickListener extends DebouncingOnClickListener {
    private ContributePublishFragment fragment;

    SubmitClickListener(ContributePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onSubmitClick();
    }
}
