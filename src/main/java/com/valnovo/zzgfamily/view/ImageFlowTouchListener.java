/*
 * Sets the flow's shared paused flag from touch events.
 */
package com.valnovo.zzgfamily.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * The carousel does not turn on its own while a finger is on it.
 */
final class ImageFlowTouchListener implements View.OnTouchListener {
    private final ImageFlow flow;

    ImageFlowTouchListener(ImageFlow flow) {
        this.flow = flow;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Down and move set paused, while lift or cancel clear it; returning false leaves the
        // touch to the pager, so swiping still works.
        flow.paused = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return false;
    }
}
