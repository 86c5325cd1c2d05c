/*
 * Moves the fragment's view pager with a smooth scroll to the tab position divided by two, then
 * marks that tab selected. Because of integer division, positions 4 and 5 both go to page 2.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    private ActivityPartyRecordFragment fragment;
    private int position;

    TabClickListener(ActivityPartyRecordFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.mActivityViewpager.setCurrentItem(this.position / 2, true);
        this.fragment.selectTab(this.position / 2);
    }
}
