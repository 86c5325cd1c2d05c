/*
 * Forwards taps accepted by Butter Knife's debouncing base to the fragment's onLeaveDayClick, so a
 * burst of taps does not run the handler for each tap.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LeaveDayClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;
    LeaveDayClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void doClick(View v) {
        fragment.onLeaveDayClick();
    }
}
