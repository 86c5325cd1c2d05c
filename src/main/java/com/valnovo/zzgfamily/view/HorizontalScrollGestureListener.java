/*
 * Reports a scroll step as handled only when its vertical distance is strictly larger than its
 * horizontal one, so equal distances return false.
 */
package com.valnovo.zzgfamily.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class HorizontalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return Math.abs(distanceY) > Math.abs(distanceX);
    }
}
