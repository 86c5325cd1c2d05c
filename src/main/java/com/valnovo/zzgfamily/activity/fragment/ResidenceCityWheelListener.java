/*
 * Records the residence city wheel's new position on the edit fragment and changes nothing else.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

/**
 * Stores the residence city wheel position, kept as residenceCityIndex and read by
 * HomeConfirmListener.
 */
final class ResidenceCityWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    ResidenceCityWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        // newValue is the wheel's item index, so it indexes the streetItems currently shown on the
        // city wheel.
        this.fragment.residenceCityIndex = newValue;
    }
}
