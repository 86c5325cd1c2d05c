// Stand-in for the chart library's point class (MPAndroidChart 2.x PointD): a pair of coordinates.
package com.github.mikephil.charting.utils;

public class PointD {

    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
