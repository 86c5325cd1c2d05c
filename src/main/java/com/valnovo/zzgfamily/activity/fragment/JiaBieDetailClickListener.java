/*
 * Calls onJiaBieDetailClick on the fragment for clicks that pass Butter Knife's debounce; the
 * clicked view itself is not passed along.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JiaBieDetailClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;

    JiaBieDetailClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void doClick(View v) {
        fragment.onJiaBieDetailClick();
    }
}
