// Stand-in for the chart library's PieData (MPAndroidChart 2.x; not served by a registry): the slices
// and their labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, dataSet);
    }

    /** The value formatter of the slices. */
    public void setValueFormatter(ValueFormatter formatter) {
        dataSet.valueFormatter = formatter;
    }

    /** The size of the value labels. */
    public void setValueTextSize(float size) {
        dataSet.valueTextSize = size;
    }

    // The callers' remaining style call; it changes nothing in this stand-in's drawing.
    public void k() {
    }
}
