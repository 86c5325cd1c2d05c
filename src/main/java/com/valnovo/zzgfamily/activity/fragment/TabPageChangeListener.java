/*
 * Forwards each newly selected ViewPager page index to LibrarySearchInfoFragment.selectTab, so tab
 * selection follows swipes; scroll offsets and scroll-state changes are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private LibrarySearchInfoFragment fragment;
    TabPageChangeListener(LibrarySearchInfoFragment librarySearchInfoFragment) {
        this.fragment = librarySearchInfoFragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //do nothing
    }

    @Override
    public final void onPageSelected(int position) {
        // Also fires when the tab click listeners call setCurrentItem.
        LibrarySearchInfoFragment.selectTab(fragment, position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        //do nothing
    }
}
