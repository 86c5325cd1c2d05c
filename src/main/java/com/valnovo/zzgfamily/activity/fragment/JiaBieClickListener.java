/*
 * Debounced click listener that hands each accepted click on its view to the fragment's
 * onJiaBieClick, ignoring the view argument itself.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JiaBieClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;
    JiaBieClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void doClick(View v) {
        fragment.onJiaBieClick();
    }
}
