/*
 * Passes ViewPager page selection to DatingMsgAuthorityFragment.selectTab, so swiping to page n
 * selects tab n. Scroll-progress and scroll-state events are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

final class AuthorityPageChangeListener implements ViewPager.OnPageChangeListener {

    private DatingMsgAuthorityFragment fragment;

    AuthorityPageChangeListener(DatingMsgAuthorityFragment fragment) {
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
