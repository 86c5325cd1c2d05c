/*
 * Stores each new position of the lower income wheel in mateIncomeMinIndex; nothing reaches the
 * requirement until the income confirm listener runs.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class IncomeMinWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    IncomeMinWheelListener(DatingInfoEditFragment fragment){this.fragment = fragment;}

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.mateIncomeMinIndex = newValue;
    }
}
