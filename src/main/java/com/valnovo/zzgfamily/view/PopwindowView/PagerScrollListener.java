/*
 * Moves the window's page indicator when ViewPager scrolling comes to rest; the selected and
 * state-change callbacks do nothing.
 */
package com.valnovo.zzgfamily.view.PopwindowView;

import android.support.v4.view.ViewPager;

final class PagerScrollListener implements ViewPager.OnPageChangeListener {
    private MoreWindow window;

    PagerScrollListener(MoreWindow window) {
        this.window = window;
    }

    @Override
    public final void onPageSelected(int position) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // move the indicator once the page has settled
        if (positionOffset == 0.0 && positionOffsetPixels == 0) {
            // The position is the page now fully shown, so swiping from the first page to the
            // second passes 1 and shifts the selected dot 11dp right.
            this.window.pageIndicator.setCurrentPage(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
