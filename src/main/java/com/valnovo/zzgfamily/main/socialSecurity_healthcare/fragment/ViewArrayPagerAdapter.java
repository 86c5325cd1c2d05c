/*
 * Pager adapter over a fixed array of views. Each page position shows the view at that index, and
 * that view also serves as the page's key object.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视图对应的适配器
 */
final class ViewArrayPagerAdapter extends PagerAdapter {
    private View[] views;

    /**
     * 类对象的构造方法
     * @param views
     */
    public ViewArrayPagerAdapter(View[] views) {
        this.views = views;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any exception from addView is ignored, and the view is still returned as the page
        // object.
        try {
            ((ViewPager)container).addView(views[position]);
        } catch (Exception e){}
        return views[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView(views[position]);
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
