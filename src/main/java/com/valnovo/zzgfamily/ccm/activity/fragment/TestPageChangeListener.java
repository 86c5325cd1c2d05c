/*
 * Keeps the tab headers in step with swipes between the pages of UserTestFragment; only
 * onPageSelected does anything, and the scroll callbacks are left empty.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.support.v4.view.ViewPager;

final class TestPageChangeListener implements ViewPager.OnPageChangeListener {
    private UserTestFragment fragment;

    TestPageChangeListener(UserTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
//    当 page 选中的时候，切换 Tab 指标的状态
        @Override
    public void onPageSelected(int position) {
        fragment. selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
