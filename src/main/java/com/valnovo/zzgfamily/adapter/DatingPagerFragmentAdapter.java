/*
 * Supplies a ViewPager with fragments and tab titles held in two parallel lists; the pager reads
 * page count, fragment and title by the same position index.
 */
package com.valnovo.zzgfamily.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DatingPagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    public DatingPagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }
    /**
     * Appends to both lists together so a fragment and its title always share an index.
     */
    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    /**
     * Returns the backing list itself, not a copy, so changes to it change what the pager reports.
     */
    public final List<Fragment> getFragments()
    {
        return this.fragments;
    }
}
