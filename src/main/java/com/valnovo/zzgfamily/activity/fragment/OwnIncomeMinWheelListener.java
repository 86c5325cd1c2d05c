/*
 * Records the min income wheel's position in the fragment whenever that wheel changes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

/**
 * Wheel listener that stores the selected position as the fragment's incomeMinIndex for later use
 * by IncomeConfirmListener.
 */
final class OwnIncomeMinWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    OwnIncomeMinWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        // Only newValue is kept, so the last change wins: scrolling from 4 to 1 leaves
        // incomeMinIndex at 1, and wv and oldValue are ignored.
        this.fragment.incomeMinIndex = newValue;
    }
}
