/*
 * Records the max income wheel's position in the fragment whenever that wheel changes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

/**
 * Wheel listener that stores the selected position as the fragment's incomeMaxIndex;
 * IncomeConfirmListener reads it when forming the range.
 */
final class OwnIncomeMaxWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    OwnIncomeMaxWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        // Only newValue is kept, so the last change wins: scrolling from 2 to 5 leaves
        // incomeMaxIndex at 5, and wv and oldValue are ignored.
        this.fragment.incomeMaxIndex = newValue;
    }
}
