/*
 * Sends a click on its view to the fragment's onBack; the DebouncingOnClickListener base filters
 * out rapid repeat clicks before doClick runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DatingFindActiveBackClickListener extends DebouncingOnClickListener
{
    private DatingFindActiveAllListFragment fragment;

    DatingFindActiveBackClickListener(DatingFindActiveAllListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view)
    {
        fragment.onBack();
    }
}
