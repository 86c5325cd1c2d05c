/*
 * Reports a scroll step as handled when its vertical distance is at least its horizontal one, so
 * an exact diagonal counts as handled.
 */
package com.valnovo.zzgfamily.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class InclusiveScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return Math.abs(distanceY) >= Math.abs(distanceX);
    }
}
