/*
 * Chart value formatter that prints each value with exactly two decimals, so 3.14159 becomes
 * "3.14", followed by six spaces.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import java.text.DecimalFormat;

/**
 * @ClassName: TwoDecimalFormatter
 * @Description: 标签值格式化输出为两位小数
 *
 */
final class TwoDecimalFormatter implements com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value) + "      ";
    }
}
