/*
 * Keeps the fragment's currentPage in step with the ViewPager by recording each newly selected
 * page index. Scroll progress and scroll-state changes are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

/**
 * 收藏FavFragment ViewPager页面切换监听类.
 */
final class FavPageListener implements ViewPager.OnPageChangeListener {

    private FavFragment fragment;

    FavPageListener(FavFragment finavFragment) {
        fragment = finavFragment;
    }

    @Override
    public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
    }
}
