/*
 * Switches the pager to this listener's fixed tab index with smooth scrolling, and marks that tab
 * as selected.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PaperTabClickListener implements View.OnClickListener {

    private PaperResearchFragment fragment;
    private int position;

    PaperTabClickListener(PaperResearchFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.viewPager.setCurrentItem(this.position, true);
        // Also called directly, because setCurrentItem reports no page change when the tab is
        // already the current one.
        this.fragment.selectTab(this.position);
    }
}
