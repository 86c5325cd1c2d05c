/*
 * Debounced click handler that passes each accepted click to the party detail fragment's onClick,
 * so rapid repeat taps are suppressed by the ButterKnife base class.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PartyDetailClickListener extends DebouncingOnClickListener {

    private ActivityPartyDetailFragment fragment;

    PartyDetailClickListener(ActivityPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
