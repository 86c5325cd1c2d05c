/*
 * Pager adapter that serves the follower fragment's prebuilt pages array, so the page count and
 * order follow that array exactly.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class FollowerPagerAdapter extends FragmentPagerAdapter {
    private DatingMsgFollowerFragment fragment;
    FollowerPagerAdapter(DatingMsgFollowerFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions come from the pager and stay below getCount, which is the array length.
        return fragment.pages[position];
    }

    @Override
    public int getCount() {
        return fragment.pages.length;
    }
}
