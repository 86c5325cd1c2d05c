/*
 * Routes a debounced click to the fragment's onSubmitClick. The ButterKnife base class ignores
 * repeat clicks fired before the first is processed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ContributeSubmitClickListener extends DebouncingOnClickListener {
    private IWantContributeFragment fragment;
    ContributeSubmitClickListener(IWantContributeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onSubmitClick();
    }
}
