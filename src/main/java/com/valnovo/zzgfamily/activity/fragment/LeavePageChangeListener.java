/*
 * Keeps LeaveFragment's tab highlight in step with the pager by highlighting the tab whose index
 * matches the selected page. Scroll events are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

final class LeavePageChangeListener implements ViewPager.OnPageChangeListener {
    private LeaveFragment fragment;

    LeavePageChangeListener(LeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                                        int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Runs for swipes and also when LeaveTabClickListener changes the page through
        // setCurrentItem.
        this.fragment.highlightTab(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
