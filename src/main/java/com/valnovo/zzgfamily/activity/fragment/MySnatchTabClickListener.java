/*
 * Switches the fragment between its two tabs and restarts its list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * A tab of my prize draws: 0 shows the orders, 1 the goods; the list starts again at page 1.
 */
final class MySnatchTabClickListener implements View.OnClickListener {
    private MySnatchFragment fragment;
    private int index;

    MySnatchTabClickListener(MySnatchFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Tapping the current tab does nothing, so its list is not reloaded.
        if (fragment.type != index) {
            fragment.type = index;
            fragment.pageNum = 1;
            // State is reset before setupAdapter runs, so the new adapter starts from an empty
            // list at page 1.
            fragment.orders.clear();
            fragment.updateTabColors();
            fragment.setupAdapter();
        }
    }
}
