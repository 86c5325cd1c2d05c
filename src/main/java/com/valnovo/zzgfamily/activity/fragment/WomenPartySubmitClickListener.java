/*
 * Connects the submit button to WomenPartyDetailFragment.onSubmitClick; the ButterKnife base class
 * handles onClick and forwards each accepted click to doClick.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click to the fragment's submit handler, so rapid repeat taps do not submit
 * twice.
 */
final class WomenPartySubmitClickListener extends DebouncingOnClickListener {
    private WomenPartyDetailFragment fragment;

    WomenPartySubmitClickListener(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onSubmitClick();
    }
}
