/*
 * Maps the carousel's page positions to the real images and wraps around at both ends.
 */
package com.valnovo.zzgfamily.view;

import android.support.v4.view.ViewPager;

/**
 * Keeps the carousel endless: the copies before the first and after the last page hand over to
 * the real last and first page; the indicator follows the real page.
 */
final class ImageFlowPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ImageFlow flow;

    ImageFlowPageChangeListener(ImageFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int count = flow.getImageCount();
        if (count <= 1) {
            flow.indicator.showTitle(0);
            return;
        }
        // With count 3 the pager has pages 0 to 4: page 0 repeats image 3 and page 4 repeats image
        // 1. Landing on 0 jumps without animation to page 3, and landing on 4 jumps to page 1.
        // Each jump selects a real page, and that page's own selection moves the indicator, so
        // page 2 shows title 1.
        if (position == 0) {
            flow.viewPager.setCurrentItem(count, false);
        } else if (position == count + 1) {
            flow.viewPager.setCurrentItem(1, false);
        } else {
            flow.indicator.showTitle(position - 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
