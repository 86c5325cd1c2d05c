/*
 * Maps adapter indexes straight onto NumberPicker values 0 to count-1 and shows the adapter's
 * strings in place of the numbers.
 */
package com.valnovo.zzgfamily.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.NumberPicker;

/**
 * A scroll wheel over the items of a StrericWheelAdapter; the current item is the one the wheel
 * stops on.
 */
public class WheelView extends NumberPicker {

    private StrericWheelAdapter adapter = new StrericWheelAdapter(null);
    private Interpolator interpolator;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(StrericWheelAdapter adapter) {
        this.adapter = adapter;
        // Displayed values are cleared before the range changes, as NumberPicker rejects a
        // displayed array shorter than its range.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty adapter still gets the range 0 to 0, with no displayed strings.
        setMaxValue(Math.max(0, adapter.getItemsCount() - 1));
        if (adapter.getItemsCount() > 0)
            setDisplayedValues(adapter.getItems());
    }

    public StrericWheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public String getCurrentItemValue() {
        // Null when the adapter is empty.
        return adapter.getItem(getValue());
    }

    public void setCyclic(boolean cyclic) {
        // Lets the wheel wrap past the last item back to the first.
        setWrapSelectorWheel(cyclic);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
