/*
 * Lowers the picker's shared number field on a tap and redraws the field with setText.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

/**
 * Minus button of HorizontalNumberPicker: lowers the number by its step (limit, or 1 when no step
 * is set), no lower than minValue when one is set.
 */
final class DecrementClickListener implements View.OnClickListener {

    private HorizontalNumberPicker picker;

    DecrementClickListener(HorizontalNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        // Example: number 5, limit 3 and minValue 0 give 2, and a second tap gives -1, clamped to
        // 0; a null or non-positive limit steps by 1.
        int next = picker.number - (picker.limit != null && picker.limit > 0 ? picker.limit : 1);
        picker.number = picker.minValue != null ? Math.max(next, picker.minValue) : next;
        picker.setText();
    }
}
