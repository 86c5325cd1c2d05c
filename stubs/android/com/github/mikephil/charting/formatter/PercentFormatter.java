// Stand-in for the chart library's percent formatter (MPAndroidChart 2.x PercentFormatter): one decimal
// and a per-cent sign, e.g. "37.5 %".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter implements ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
