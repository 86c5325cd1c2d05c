/*
 * Pager adapter over a fixed array of page views for the library search fragment; creating a page
 * also starts a search. Creating page 0 resets the fragment's page counter to 1 and searches
 * printed books. Page 1 does the same for e-books. Both use the fragment's current search text.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class LibraryPagerAdapter extends PagerAdapter {
    private LibrarySearchInfoFragment fragment;
    private View[] views;

    public LibraryPagerAdapter(LibrarySearchInfoFragment fragment, View[] viewLists) {
        this.fragment = fragment;
        this.views = viewLists;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(views[position]);
        // The search runs inside instantiateItem, so each time ViewPager recreates a page, the
        // search starts again from page 1. Positions past 1 only add the view.
        switch (position) {
            case 0:
                fragment.page = 1;
                fragment.searchBooks(fragment.editStr);
                break;
            case 1:
                fragment.page = 1;
                fragment.searchEbooks(fragment.editStr);
                break;
        }
        return views[position];
    }


    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views[position]);

    }

    @Override
    public final int getCount() {
        return views.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The view itself is the key object that instantiateItem returns.
        return view == object;
    }

}
