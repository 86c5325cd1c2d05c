/*
 * Turns a click on a tab into a page change: the tab's index among tabContainer's children selects
 * the pager page, with smooth scrolling. Tabs must be in the same order as the pages.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class LeaveTabClickListener implements View.OnClickListener {
    private LeaveFragment fragment;
    LeaveTabClickListener(LeaveFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public final void onClick(View v) {
        int index = this.fragment.tabContainer.indexOfChild(v);
        this.fragment.viewPager.setCurrentItem(index, true);
    }
}
