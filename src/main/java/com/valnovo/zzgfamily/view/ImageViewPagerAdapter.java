/*
 * PagerAdapter over a fixed list of ready-made views. Each page is the list's view at its
 * position, added to the ViewPager when instantiated and removed when destroyed.
 */
package com.valnovo.zzgfamily.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

final class ImageViewPagerAdapter extends PagerAdapter {

    private List<View> images;

    public ImageViewPagerAdapter(List<View> images) {
        this.images = images;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(images.get(position));
        // Returning the view itself as the page key is what lets isViewFromObject match pages by
        // identity.
        return images.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(images.get(position));
    }

    @Override
    public final int getCount() {
        // A null list yields zero pages instead of throwing.
        return (images == null) ? 0 : images.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final List<View> getImages() {
        return this.images;
    }

}
