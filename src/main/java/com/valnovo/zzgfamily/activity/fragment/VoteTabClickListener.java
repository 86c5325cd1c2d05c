/*
 * Click handler for one vote tab: it moves the ViewPager to its position with animation and marks
 * that tab selected through the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class VoteTabClickListener implements View.OnClickListener {
    private VoteFragment fragment;
    private int position;

    VoteTabClickListener(VoteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        fragment.viewPager.setCurrentItem(position, true);
        fragment.selectTab(position);
    }
}
