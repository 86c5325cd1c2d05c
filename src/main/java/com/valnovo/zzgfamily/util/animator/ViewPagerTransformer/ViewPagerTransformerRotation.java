/*
 * Tilts each ViewPager page about its bottom center while it scrolls, by 20 degrees per page width
 * of offset, negative to the left and positive to the right. Pages more than one width away are
 * made transparent and removed from layout. Visible pages get their alpha, translation and scale
 * set back to neutral values.
 */
package com.valnovo.zzgfamily.util.animator.ViewPagerTransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ViewPagerTransformerRotation implements ViewPager.PageTransformer {
    private static final float ROT_MOD = 20f;
    @Override
    public void transformPage(View page, float position) {
        int width = page.getMeasuredWidth();
        int height = page.getMeasuredHeight();

        if(position < -1){
            page.setAlpha(0);
            page.setVisibility(View.GONE);

        }else if (position <= 0){
            page.setPivotX(width/2);
            page.setPivotY((float) height);
            // At position -0.5 this gives 20 × -0.5 = -10 degrees; position 0.5 in the next branch
            // gives +10.
            page.setRotation(ROT_MOD * position);
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setVisibility(View.VISIBLE);
        }else if (position <= 1){
            page.setPivotX(width/2);
            page.setPivotY((float) height);
            page.setRotation(ROT_MOD * (Math.abs(position)));
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setVisibility(View.VISIBLE);
        }else {
            page.setAlpha(0);
            page.setVisibility(View.GONE);
        }

    }
}
