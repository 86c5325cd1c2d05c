// Stand-in for the chart library's value formatter (MPAndroidChart 2.x ValueFormatter, shrunk to
// com.github.mikephil.charting.b.e; not served by a registry): turns a value into its label.
package com.github.mikephil.charting.b;

public interface e {

    String a_(float value);
}
