package com.nineoldandroids.b;

import android.graphics.RectF;

/**
 * A button of the text bubble (util/bubble/BubbleView): whether it is pressed and the area it
 * was last drawn in, in view coordinates.
 */
public final class a_2 {

    private boolean pressed;
    private RectF bounds;

    public final boolean a() {
        return pressed;
    }

    public final void a(boolean pressed) {
        this.pressed = pressed;
    }

    public final void a(RectF bounds) {
        this.bounds = bounds;
    }

    public final RectF e() {
        return bounds;
    }
}
