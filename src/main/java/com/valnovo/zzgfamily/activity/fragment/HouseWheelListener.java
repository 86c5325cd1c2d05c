/*
 * Keeps the fragment's houseIndex in step with the house wheel as it scrolls; the house confirm
 * listener later turns it into the stored value and the label.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class HouseWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    HouseWheelListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.houseIndex = newValue;
    }
}
