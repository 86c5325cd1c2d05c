package com.valnovo.zzgfamily.util.animator.ViewPagerTransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades pages as they leave the centre. Scale is clamped to [0.85, 1], and alpha
 * follows it linearly over [0.8, 1].
 */
public class ViewPagerTransformerScaleAlpha implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position < -1) { // [-∞,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0f);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(0.85F, 1 - Math.abs(position));
            // Example: at position 0.5 the scale is 0.85, so each margin is 7.5% of the page size
            // and alpha is 0.8.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                // Left pages shift right and right pages shift left, pulling the scaled pages
                // toward the centre.
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            // Scale the page down (between 0.85 and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Fade the page relative to its size.
            view.setAlpha(0.8F + (scaleFactor - 0.85F) / (1 - 0.85F) * (1 - 0.8F));

        } else { // position > 1(1,+∞]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }
}
