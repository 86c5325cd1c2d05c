// Part of the chart stand-in (MPAndroidChart 2.x ChartData; not served by a registry): the x labels
// and the series drawn over them.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet> {

    final List<String> xVals;
    /**
     * Holds a single data set, whereas the library's chart data holds a list of them.
     */
    final T dataSet;

    ChartData(List<String> xVals, T dataSet) {
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public T getDataSet() {
        return dataSet;
    }

    /** The sum of the values, and their smallest and largest. */
    public float[] getSumMinMax() {
        float sum = 0;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Entry entry : dataSet.entries) {
            sum += entry.getVal();
            min = Math.min(min, entry.getVal());
            max = Math.max(max, entry.getVal());
        }
        return new float[]{sum, min, max};
    }
}
