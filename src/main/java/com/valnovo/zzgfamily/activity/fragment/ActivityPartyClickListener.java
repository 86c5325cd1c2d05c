/*
 * Forwards each click to ActivityPartyFragment.onClick through Butter Knife's
 * DebouncingOnClickListener, which ignores further clicks until the current one has been handled.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ActivityPartyClickListener extends DebouncingOnClickListener {

    private ActivityPartyFragment fragment;

    ActivityPartyClickListener(ActivityPartyFragment activityPartyFragment) {
        this.fragment = activityPartyFragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onClick(v);
    }
}
