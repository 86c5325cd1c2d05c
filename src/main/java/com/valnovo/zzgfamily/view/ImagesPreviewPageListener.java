/*
 * On each selected page of an ImagesPreview, writes a one-based counter and stores that page's
 * view in preview.currentImage; for example, position 2 of 10 pages shows 3/10.
 */
package com.valnovo.zzgfamily.view;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

final class ImagesPreviewPageListener implements ViewPager.OnPageChangeListener {

    private TextView counterView;
    private int pageCount;

    private ImagesPreview preview;

    ImagesPreviewPageListener(TextView counterView, int pageCount, ImagesPreview preview) {
        this.counterView = counterView;
        this.pageCount = pageCount;
        this.preview = preview;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // pageCount is fixed at construction, so the counter's total does not follow later changes
        // to the adapter's list.
        counterView.setText((position + 1) + "/" + pageCount);

        preview.currentImage = preview.adapter.getImages().get(position);
    }

}
