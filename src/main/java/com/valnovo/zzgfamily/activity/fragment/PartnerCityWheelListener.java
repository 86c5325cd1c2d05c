/*
 * Records the partner hometown city wheel's position in cityIndex, which
 * PartnerLocationConfirmListener reads. Position 0 is the "不限" (no limit) entry that
 * PartnerProvinceWheelListener puts first.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class PartnerCityWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    PartnerCityWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        this.fragment.cityIndex = newValue;
    }
}
