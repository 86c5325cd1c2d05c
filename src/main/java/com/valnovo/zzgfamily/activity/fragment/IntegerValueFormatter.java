/*
 * Chart value formatter that prints each float with no fraction digits, so under the default
 * half-even rounding 2.5 prints "2" and 3.5 prints "4".
 */
package com.valnovo.zzgfamily.activity.fragment;

import java.text.DecimalFormat;

final class IntegerValueFormatter implements com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public String getFormattedValue(float v) {
        DecimalFormat df = new DecimalFormat("#");
        return df.format(v);
    }
}
