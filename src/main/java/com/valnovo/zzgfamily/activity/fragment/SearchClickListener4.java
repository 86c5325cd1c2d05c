package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchClickListener4 extends DebouncingOnClickListener
{
    private DatingFindActiveAllListFragment fragment;

    SearchClickListener4(DatingFindActiveAllListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view)
    {
        fragment.onSearch();
    }
}
