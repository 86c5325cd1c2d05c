/*
 * Forwards a debounced tap on a messages-home row to DatingMsgFragment.onClick, which chooses the
 * activity to open from the row's id.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks to the fragment through ButterKnife's debouncing listener, which drops rapid
 * repeat clicks.
 */
final class DatingMsgRowClickListener extends DebouncingOnClickListener {

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }

    private DatingMsgFragment fragment;

    DatingMsgRowClickListener(DatingMsgFragment datingMsgFragment) {
        fragment = datingMsgFragment;
    }
}
