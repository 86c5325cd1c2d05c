/*
 * Debounced click listener that invokes the fragment's onWorkDateClick; its only state is the
 * fragment reference, set in the constructor.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WorkDateClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;

    WorkDateClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void doClick(View v) {
        fragment.onWorkDateClick();
    }
}
