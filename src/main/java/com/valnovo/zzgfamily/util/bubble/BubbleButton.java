/*
 * Plain holder for one bubble button's pressed flag and its last drawn area.
 */
package com.valnovo.zzgfamily.util.bubble;

import android.graphics.RectF;

/**
 * A button of the text bubble (util/bubble/BubbleView): whether it is pressed and the area it
 * was last drawn in, in view coordinates.
 */
public final class BubbleButton {

    private boolean pressed;
    private RectF bounds;

    public final boolean isPressed() {
        return pressed;
    }

    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    /**
     * Keeps the given RectF itself, not a copy, so later changes to it show through; bounds stays
     * null until it is first set.
     */
    public final void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public final RectF getBounds() {
        return bounds;
    }
}
