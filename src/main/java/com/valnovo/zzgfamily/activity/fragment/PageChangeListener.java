package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

/**
 * pager变换监听
 * <p/>
 * 滑动事件监听
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Keeps the tab bar in step when the user swipes the pager.
     */
    private PubNoticeFragment fragment;

    PageChangeListener(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        fragment.tabBar.setCurrentItem(arg0);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

}
