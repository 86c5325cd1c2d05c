/*
 * Moves the song fragment's pager and its tab highlight to the page for the tapped tab.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * 界面页签点击监听串
 * 
 *
 */
final class PageTabClickListener implements View.OnClickListener {
    private RequestSongFragment fragment;
    private int position;

    PageTabClickListener(RequestSongFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The position is halved, so positions 0 and 1 both open page 0, and positions 2 and 3
        // open page 1.
        fragment.viewPager.setCurrentItem(position / 2, true);
        fragment.selectTab(position / 2);
    }
}
