// Stand-in for the chart library's PieDataSet (MPAndroidChart 2.x, called under its shrunk member
// names; not served by a registry): the slices' values and colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet extends DataSet {

    public PieDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** The slice colours, used in turn. */
    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    // The callers' remaining style calls; they change nothing in this stand-in's drawing.
    public void a() {
    }

    public void c() {
    }
}
