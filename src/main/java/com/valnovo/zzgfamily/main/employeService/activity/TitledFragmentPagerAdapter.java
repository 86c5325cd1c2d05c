/*
 * Pager adapter that serves fragments and their tab titles from two parallel lists filled by
 * addFragment. The page count equals the number of fragments added.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.TitledFragmentPagerAdapter
 */

final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList();

    public TitledFragmentPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    /**
     * Both lists grow together, so index i always pairs the i-th fragment with the i-th title. The
     * order of calls sets the page order.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}
