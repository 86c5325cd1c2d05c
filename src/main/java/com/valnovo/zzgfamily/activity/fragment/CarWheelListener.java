/*
 * Tracks the car wheel's latest position in the fragment's carIndex; the confirm listener turns it
 * into the stored value and the label.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class CarWheelListener implements OnWheelChangedListener{
    private DatingInfoEditFragment fragment;

    CarWheelListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        this.fragment.carIndex = newValue;
    }
}
