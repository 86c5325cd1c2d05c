/*
 * Keeps the fragment's tab highlight in step with the pager: selecting a page calls selectTab with
 * that page's index, and scroll events are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

final class PaperPageChangeListener implements ViewPager.OnPageChangeListener {
    private PaperResearchFragment fragment;

    PaperPageChangeListener(PaperResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.selectTab(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
