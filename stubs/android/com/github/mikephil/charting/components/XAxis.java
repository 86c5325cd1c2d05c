// Stand-in for the chart library's XAxis (MPAndroidChart 2.x, called under its shrunk member names;
// not served by a registry): where the x labels go and how many are skipped between two shown.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * The library also offers BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE, which this stub lacks.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    XAxisPosition position = XAxisPosition.TOP;
    int labelsToSkip;

    public XAxisPosition getPosition() {
        return position;
    }

    public int getLabelsToSkip() {
        return labelsToSkip;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** The number of labels left out after each label drawn. */
    public void c(int labelsToSkip) {
        this.labelsToSkip = labelsToSkip;
    }

    // The callers' remaining style calls; they change nothing in this stand-in's drawing.
    public void e() {
    }

    public void u() {
    }
}
