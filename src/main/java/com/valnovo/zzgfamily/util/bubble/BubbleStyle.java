/*
 * Holds the colours, sizes and touch behaviour that BubbleView reads through package-visible
 * fields. Each of the three public setters changes one field and returns the same object, so calls
 * can be chained.
 */
package com.valnovo.zzgfamily.util.bubble;

import android.graphics.Color;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class BubbleStyle {

    int backgroundColor = Color.BLACK;
    // Alpha values run 0 to 255; 90 is about 35% opaque.
    int backgroundAlpha = 90;
    int textColor = Color.WHITE;
    float textSize = 14f;

    // Both are in dp; BubbleView multiplies them by the screen density.
    float padding = 15.0f;
    float cornerRadius = 8;

    int borderColor = Color.BLACK;
    int borderAlpha = 120;
    boolean passThroughTouch = false;
    public final BubbleStyle setDarkAlpha() {
        backgroundAlpha = 150;
        return this;
    }
    public final BubbleStyle setSmallCornerRadius() {
        cornerRadius = 3f;
        return this;
    }
    public final BubbleStyle enablePassThroughTouch() {
        passThroughTouch = true;
        return this;
    }
    private static BubbleStyle instance;
    // Created on the first call and reused afterwards, so every caller shares and changes one
    // style.
    static BubbleStyle getInstance() {
        if (instance == null) {
            instance = new BubbleStyle();
        }
        return instance;
    }
}
