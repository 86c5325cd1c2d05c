// Stand-in for the chart library's percent formatter (MPAndroidChart 2.x PercentFormatter, shrunk
// to com.github.mikephil.charting.b.d): one decimal and a per-cent sign, e.g. "37.5 %".
package com.github.mikephil.charting.b;

import java.text.DecimalFormat;

public class d implements e {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String a_(float value) {
        return format.format(value) + " %";
    }
}
