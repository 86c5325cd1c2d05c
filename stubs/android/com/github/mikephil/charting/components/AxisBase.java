// Part of the chart stand-in (MPAndroidChart 2.x AxisBase; not served by a registry): an axis with
// its grid line colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {

    int gridColor = Color.LTGRAY;

    public int getGridColor() {
        return gridColor;
    }

    /** The colour of the grid and axis lines. */
    public void a(int color) {
        this.gridColor = color;
    }

    // The callers' remaining style call; it changes nothing in this stand-in's drawing.
    public void a() {
    }
}
