/*
 * Switches UserTestFragment to the tab at the stored position when its header is tapped.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    private UserTestFragment fragment;

    private int position;

    TabClickListener(UserTestFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        fragment.viewPager.setCurrentItem(position, true);
        // Called here as well because onPageSelected fires only when the page actually changes.
        fragment.selectTab(position);
    }
}
