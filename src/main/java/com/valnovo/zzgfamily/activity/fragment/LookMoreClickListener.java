/*
 * A debounced click handler: Butter Knife drops rapid repeat clicks, and each accepted click calls
 * DatingFindMainFragment.onLookMoreAll, ignoring the clicked view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class LookMoreClickListener extends DebouncingOnClickListener {
    private DatingFindMainFragment fragment;

    LookMoreClickListener(DatingFindMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onLookMoreAll();
    }
}
