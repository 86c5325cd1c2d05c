// Part of the chart stand-in (MPAndroidChart 2.x ComponentBase; not served by a registry): what
// the legend and the axes share, whether they are drawn and their text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    boolean enabled = true;
    int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Whether it is drawn. */
    public void c(boolean enabled) {
        this.enabled = enabled;
    }

    /** The text colour. */
    public void setTextColor(int color) {
        this.textColor = color;
    }
}
