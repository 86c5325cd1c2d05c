/*
 * Keeps the fragment's pageIndex in step with the selected ViewPager page and updates the page
 * indicator text. Scroll events are ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.ViewPager;

final class ImageZoomPageChangeListener implements ViewPager.OnPageChangeListener {
    private ImageZoomViewFragment fragment;

    ImageZoomPageChangeListener(ImageZoomViewFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.pageIndex = position;

        // The indicator is one-based: position 0 with 5 URLs shows 1/5, and position 4 shows 5/5.
        this.fragment.pageIndicator.setText((position + 1) + "/" + this.fragment.imageUrls.length);
    }

}
