/*
 * Passes each click the debouncing base lets through to the fragment's onLessDateClick; the view
 * argument is unused, and the fragment is fixed at construction.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LessDateClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;

    LessDateClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void doClick(View v) {
        fragment.onLessDateClick();
    }
}
