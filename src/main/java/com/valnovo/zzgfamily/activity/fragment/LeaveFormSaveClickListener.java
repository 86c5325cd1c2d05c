/*
 * Click handler for the save button that forwards to ApplyLeaveDetailFragmentNew.onSaveClick. The
 * butterknife base class decides which clicks reach doClick.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler forwarding save clicks, so a double tap does not start two saves.
 */
final class LeaveFormSaveClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;
    LeaveFormSaveClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void doClick(View v) {
        fragment.onSaveClick();
    }
}
