/*
 * Keeps the top tab bar in step with the view pager: when a page becomes selected, the tab at the
 * same position is selected. Scroll progress and scroll state changes are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

/**
 * pager变换监听
 * <p/>
 * 滑动事件监听
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {

    private PubNoticeFragment fragment;

    PageChangeListener(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.tabBar.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
