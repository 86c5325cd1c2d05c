/*
 * Pager adapter over fragments and titles added in order. Each addition also appends a key to the
 * activity's pageKeys, so a page index maps to the fragment, title and key at the same position.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.IndexPagerAdapter
 */

final class IndexPagerAdapter extends FragmentPagerAdapter {

    private ContributeIndexActivity activity;
    private List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList();

    public IndexPagerAdapter(ContributeIndexActivity activity, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.activity = activity;
    }

    /**
     * Page order follows call order: the first call becomes page 0, with its key at index 0 of
     * pageKeys.
     */
    public final void addFragmentWithKey(Fragment fragment, String title, String key) {
        this.fragments.add(fragment);
        this.titles.add(title);
        this.activity.pageKeys.add(key);
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Reads the title at the same index as getItem, so both fail alike for an index past the
        // added pages.
        return titles.get(i);
    }
}
