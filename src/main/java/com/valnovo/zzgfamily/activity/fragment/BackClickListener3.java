package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BackClickListener3 extends DebouncingOnClickListener
{
    private DatingFindActiveAllListFragment fragment;

    BackClickListener3(DatingFindActiveAllListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view)
    {
        fragment.onBack();
    }
}
