// Stand-in for the chart library's YAxis (MPAndroidChart 2.x, called under its shrunk member names;
// not served by a registry): a value axis at the left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        /**
         * The library also offers INSIDE_CHART; this stub draws its labels outside only.
         */
        OUTSIDE_CHART
    }

    YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    // The callers' remaining style calls; they change nothing in this stand-in's drawing.
    public void a(boolean flag) {
    }

    public void a(float value) {
    }

    public void l() {
    }

    public void v() {
    }
}
