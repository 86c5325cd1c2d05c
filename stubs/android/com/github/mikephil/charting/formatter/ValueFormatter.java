// Stand-in for the chart library's value formatter (MPAndroidChart 2.x ValueFormatter; not served by a
// registry): turns a value into its label.
package com.github.mikephil.charting.formatter;

public interface ValueFormatter {

    String getFormattedValue(float value);
}
