/*
 * Pager adapter with an optional title list: getPageTitle returns null while no titles are set,
 * otherwise the title at the position, and getCount reports zero pages.
 */
package com.valnovo.zzgfamily.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    // the fragment list is always null here
    @Override
    public Fragment getItem(int position) {
        return (Fragment) ((List) null).get(position);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position);
    }

    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected PagerFragmentAdapter() {
        super(null);
    }
}
