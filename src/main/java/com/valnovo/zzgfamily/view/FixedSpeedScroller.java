/*
 * Scroller whose startScroll calls always run for its own duration field instead of any duration
 * the caller passes, 1000 ms unless setDuration changed it. A new value from setDuration applies
 * only to scrolls started after that call.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    private int duration = 1000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded, so a ViewPager asking for a short snap still
        // animates over this.duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    public void setDuration(int time){
        duration = time;
    }
}
