/*
 * Stores each new position of the upper income wheel in mateIncomeMaxIndex, which the income
 * confirm listener reads to build the label and the stored range.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class IncomeMaxWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    IncomeMaxWheelListener(DatingInfoEditFragment fragment){this.fragment = fragment;}

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.mateIncomeMaxIndex = newValue;
    }
}
