/*
 * Records the origin city wheel's new position in originCityIndex. OriginConfirmListener uses it
 * to pick the city name from streetItems, and OriginProvinceWheelListener resets it to 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class OriginCityWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    OriginCityWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        this.fragment.originCityIndex = newValue;
    }
}
