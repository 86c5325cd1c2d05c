/*
 * Runs the fragment's search on click; ButterKnife's debouncing base ignores further clicks until
 * the main thread has handled the first, so a double tap searches once.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ActiveAllListSearchClickListener extends DebouncingOnClickListener
{
    private DatingFindActiveAllListFragment fragment;

    ActiveAllListSearchClickListener(DatingFindActiveAllListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view)
    {
        fragment.onSearch();
    }
}
