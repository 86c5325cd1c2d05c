/*
 * Feeds the pages array of DatingMsgAuthorityFragment to a ViewPager; the adapter holds no pages
 * of its own.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class AuthorityPagerAdapter extends FragmentPagerAdapter {
    private DatingMsgAuthorityFragment fragment;

    AuthorityPagerAdapter(DatingMsgAuthorityFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions run from 0 to pages.length - 1, because getCount reports the array length.
        return fragment.pages[position];
    }

    @Override
    public final int getCount() {
        return fragment.pages.length;
    }
}
