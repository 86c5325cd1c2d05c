/*
 * Connects the save button to WomenPartyDetailFragment.onSaveClick through ButterKnife's
 * debouncing base class, which handles onClick and calls doClick for each accepted click.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click to the fragment's save handler, so rapid repeat taps do not start
 * several saves.
 */
final class WomenPartySaveClickListener extends DebouncingOnClickListener {
    private WomenPartyDetailFragment fragment;

    WomenPartySaveClickListener(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onSaveClick();
    }
}
