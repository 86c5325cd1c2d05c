/*
 * Forwards each click to CommunityJoinFragment.onClick through Butter Knife's
 * DebouncingOnClickListener, which ignores further clicks until the current one has been handled.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class CommunityJoinClickListener extends DebouncingOnClickListener {

    private CommunityJoinFragment fragment;

    CommunityJoinClickListener(CommunityJoinFragment communityJoinFragment) {
        this.fragment = communityJoinFragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onClick(v);
    }
}
