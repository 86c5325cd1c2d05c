/*
 * Raises the picker's shared number field on a tap and redraws the field with setText.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * Plus button of HorizontalNumberPicker: raises the number by its step (limit, or 1 when no step is
 * set), no higher than maxValue when one is set.
 */
final class IncrementClickListener implements View.OnClickListener {

    private HorizontalNumberPicker picker;

    IncrementClickListener(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        // Example: number 8, limit 5 and maxValue 10 give 13, clamped to 10; a null or
        // non-positive limit steps by 1.
        int next = picker.number + (picker.limit != null && picker.limit > 0 ? picker.limit : 1);
        picker.number = picker.maxValue != null ? Math.min(next, picker.maxValue) : next;
        picker.setText();
    }
}
