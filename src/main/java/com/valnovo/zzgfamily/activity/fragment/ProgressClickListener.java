/*
 * Routes debounced clicks on its view to the fragment's onJinDuClick; the fragment is set once in
 * the constructor and never replaced.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ProgressClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;
    ProgressClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onJinDuClick();
    }
}
