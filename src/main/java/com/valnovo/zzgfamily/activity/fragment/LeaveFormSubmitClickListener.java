/*
 * Click handler for the submit button that forwards to ApplyLeaveDetailFragmentNew.onSummitClick.
 * DebouncingOnClickListener calls doClick only for the clicks it lets through.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler forwarding submit clicks, so a double tap does not submit twice.
 */
final class LeaveFormSubmitClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;

    LeaveFormSubmitClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onSummitClick();

    }
}
