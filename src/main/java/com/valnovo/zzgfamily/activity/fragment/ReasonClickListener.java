/*
 * Forwards debounced clicks to the fragment's onReasonClick, so rapid repeated taps on the bound
 * view do not each invoke it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ReasonClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;
    ReasonClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onReasonClick();
    }
}
