// Stand-in for the chart library's point class (MPAndroidChart 2.x PointD, shrunk to
// com.github.mikephil.charting.g.c): a pair of coordinates.
package com.github.mikephil.charting.g;

public class c {

    public double x;
    public double y;

    public c(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
