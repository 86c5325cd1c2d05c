/*
 * Keeps the vote fragment's tab strip in step with its ViewPager by calling selectTab whenever a
 * page is selected; scroll and scroll-state events are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

final class VotePageChangeListener implements ViewPager.OnPageChangeListener {
    private VoteFragment fragment;

    VotePageChangeListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.selectTab(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
