/*
 * Drops rapid repeat clicks through DebouncingOnClickListener. Each remaining click is passed with
 * its view to DatingFindMainFragment.onClickFrist, the same method the sibling listeners call.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class FindMainThirdClickListener extends DebouncingOnClickListener {
    private DatingFindMainFragment fragment;

    FindMainThirdClickListener(DatingFindMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClickFrist(view);
    }
}
