/*
 * Scrolls the main fragment's scroll view smoothly back to the top whenever a tab is selected.
 * Unselect and reselect are ignored, so tapping the current tab does not scroll.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.design.widget.TabLayout;

final class DatingFindTabSelectedListener implements TabLayout.OnTabSelectedListener
{
    private DatingFindMainFragment mainFragment;

    DatingFindTabSelectedListener(DatingFindMainFragment mainFragment)
    {
        this.mainFragment = mainFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab)
    {
        this.mainFragment.mscroll.smoothScrollTo(0, 0);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab)
    {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab)
    {
    }
}
