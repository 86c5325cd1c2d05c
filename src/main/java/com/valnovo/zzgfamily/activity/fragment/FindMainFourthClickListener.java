/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, and each accepted click goes
 * with its view to DatingFindMainFragment.onClickFrist.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FindMainFourthClickListener extends DebouncingOnClickListener {
    private DatingFindMainFragment fragment;

    FindMainFourthClickListener(DatingFindMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClickFrist(view);
    }
}
