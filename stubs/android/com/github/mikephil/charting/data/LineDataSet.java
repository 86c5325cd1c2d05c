// Stand-in for the chart library's LineDataSet (MPAndroidChart 2.x, called under its shrunk member
// names; not served by a registry): one line with its colours, value labels and optional fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineDataSet extends DataSet {

    int circleColor = Color.rgb(140, 234, 255);
    int fillColor = Color.rgb(140, 234, 255);
    boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    /** The value formatter. */
    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The line colour. */
    public void a(int color) {
        colors.clear();
        colors.add(color);
    }

    /** Whether the area under the line is filled. */
    public void a(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    /** The size of the value labels. */
    public void a(float size) {
        this.valueTextSize = size;
    }

    /** The colour of the point circles. */
    public void c(int color) {
        this.circleColor = color;
    }

    /** The colour of the value labels. */
    public void d(int color) {
        this.valueTextColor = color;
    }

    /** The fill colour. */
    public void l(int color) {
        this.fillColor = color;
    }

    // The callers' remaining style calls; they change nothing in this stand-in's drawing.
    public void b() {
    }

    public void e() {
    }

    public void g() {
    }

    public void x() {
    }
}
