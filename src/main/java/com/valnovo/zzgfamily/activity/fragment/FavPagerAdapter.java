package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages are the views held in fragment.pageViews; the adapter adds and removes the same instance, so
 * each page object is its own view.
 */
final class FavPagerAdapter extends PagerAdapter {
    private FavFragment fragment;

    FavPagerAdapter(FavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(fragment.pageViews.get(position));
        return fragment.pageViews.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(fragment.pageViews.get(position));
    }

    @Override
    public final int getCount() {
        return fragment.pageViews.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the view itself.
        return view == object;
    }
}
