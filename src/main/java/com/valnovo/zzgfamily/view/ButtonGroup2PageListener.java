/*
 * Keeps the ButtonGroupView2 indicator in step with its pager using scroll progress alone; the
 * scroll-state and page-selected hooks are empty.
 */
package com.valnovo.zzgfamily.view;

import android.support.v4.view.ViewPager;

final class ButtonGroup2PageListener implements ViewPager.OnPageChangeListener {

    private ButtonGroupView2 group;

    ButtonGroup2PageListener(ButtonGroupView2 group) {
        this.group = group;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of zero in both units means the pager is resting exactly on a page, so the dot
        // moves only after a swipe settles, not while the user drags.
        if (positionOffset == 0.0f && positionOffsetPixels == 0) {
            group.pageIndicator.selectPage(position);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }
}
