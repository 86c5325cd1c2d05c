/*
 * Keeps the follower tabs in step with swipes: when the pager settles on a new page, the fragment
 * selects the matching tab, and scroll progress and state changes are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

final class FollowerPageChangeListener implements ViewPager.OnPageChangeListener {
    private DatingMsgFollowerFragment fragment;
    FollowerPageChangeListener(DatingMsgFollowerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
