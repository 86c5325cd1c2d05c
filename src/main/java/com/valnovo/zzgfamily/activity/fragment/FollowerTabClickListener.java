/*
 * Moves the pager to the tab's page with animation and highlights that tab.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class FollowerTabClickListener implements View.OnClickListener {
    private DatingMsgFollowerFragment fragment;
    private int position;

    FollowerTabClickListener(DatingMsgFollowerFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The stored position is halved to get the page index; for example, 3 gives page 1 by
        // integer division.
        fragment.viewPager.setCurrentItem(position / 2, true);
        fragment.selectTab(position / 2);
    }
}
